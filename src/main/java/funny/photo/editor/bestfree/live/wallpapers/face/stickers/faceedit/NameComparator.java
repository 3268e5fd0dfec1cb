/*
 * Sorts bucket items by bucket name without regard to case, so "camera" comes before "Downloads".
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import java.util.Comparator;

class NameComparator implements Comparator<BucketItem> {
    final GalleryPicker owner;


    NameComparator(GalleryPicker picker) {
        this.owner = picker;
    }

    @Override
    public int compare(BucketItem first, BucketItem second) {
        return first.getBucketName().compareToIgnoreCase(second.getBucketName());
    }
}
