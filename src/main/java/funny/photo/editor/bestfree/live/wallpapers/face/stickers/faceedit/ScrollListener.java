/*
 * Turns thumbnail loading back on for the picker each time the attached list's scroll state
 * changes, whether scrolling starts, flings or stops.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.widget.AbsListView;

class ScrollListener implements AbsListView.OnScrollListener {
    final GalleryPicker owner;


    ScrollListener(GalleryPicker picker) {
        this.owner = picker;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.owner.enabled = true;
    }

    /**
     * Only state changes matter here; the scroll position reported on each frame is ignored.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
