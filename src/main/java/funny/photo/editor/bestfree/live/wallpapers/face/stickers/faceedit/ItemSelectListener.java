/*
 * Handles taps on the folder list. Once the picker reports loaded, it marks the tapped folder
 * selected, loads that bucket's images by its id, then turns thumbnail loading off.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {
    final GalleryPicker owner;


    ItemSelectListener(GalleryPicker picker) {
        this.owner = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.owner.loaded) {
            this.owner.selectFolder(position);
            this.owner.loadBucketImages(this.owner.folders.get(position).bucketId);
            // Stays false until a scroll state change or a newly created gallery row sets it back
            // to true.
            this.owner.enabled = false;
        }
    }
}
