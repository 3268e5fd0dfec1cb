/*
 * Holds one media folder for the gallery picker: its bucket id, display name, the path of the
 * image recorded for it, and a selected flag that GalleryPicker.selectFolder keeps exclusive
 * across folders.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

public class BucketItem
{
	public String bucketId;
	String bucketName;
	String firstPath;
	private boolean selected;
	final GalleryPicker owner;
	public BucketItem(GalleryPicker owner) {
		this.owner = owner;
	}
	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}
	public String getBucketName() {
		return bucketName;
	}
	public void setFirstPath(String firstPath) {
		this.firstPath = firstPath;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
