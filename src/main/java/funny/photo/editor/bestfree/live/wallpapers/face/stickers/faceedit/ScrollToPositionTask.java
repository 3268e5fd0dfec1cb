/*
 * Runnable that smoothly scrolls the picker's folder list to a position fixed at construction, so
 * the scroll can be queued and run later.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

class ScrollToPositionTask implements Runnable {
    final GalleryPicker owner;

    private final int position;

    ScrollToPositionTask(GalleryPicker picker, int position) {
        this.owner = picker;
        this.position = position;
    }

    @Override
    public void run() {
        this.owner.folderList.smoothScrollToPosition(this.position);
    }
}
