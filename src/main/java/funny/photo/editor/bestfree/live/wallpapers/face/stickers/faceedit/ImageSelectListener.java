/*
 * Callback contract that the picker adapters and click handlers report into, with separate methods
 * for color values, resource ids, an image id with its path, an image confirmation and a font tag.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

public  interface ImageSelectListener {
	public void onColorChanged(int index);
	
	public void onImageSelected(int index, String imagePath);
	public void onImageConfirmed(int index,boolean val, String imagePath);

	public void onResourceSelected(int resID);

	public void onColorSelected(int resID);

	public void onFontSelected(Object object);
}
