/*
 * Passes a tap on the image grid to the picker's callback, with the path at the tapped position in
 * the picker's imagePaths list.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.widget.AdapterView;

class PathClickListener implements AdapterView.OnItemClickListener {
    final GalleryPicker owner;


    PathClickListener(GalleryPicker picker) {
        this.owner = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes imagePaths directly, so that list must still match what the grid
        // shows.
        this.owner.callback.onPathSelected(this.owner.imagePaths.get(position));
    }
}
