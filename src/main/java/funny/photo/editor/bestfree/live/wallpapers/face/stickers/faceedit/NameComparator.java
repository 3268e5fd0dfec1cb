package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import java.util.Comparator;

/**
 * Sorts folders by name ignoring case, so "Beach" and "beach" compare equal.
 */
class NameComparator implements Comparator {
    final GalleryPicker owner;


    NameComparator(GalleryPicker picker) {
        this.owner = picker;
    }

    public int compare(BucketItem first, BucketItem second) {
        return first.getBucketName().compareToIgnoreCase(second.getBucketName());
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be BucketItem; anything else throws ClassCastException.
        return compare((BucketItem) first, (BucketItem) second);
    }
}
