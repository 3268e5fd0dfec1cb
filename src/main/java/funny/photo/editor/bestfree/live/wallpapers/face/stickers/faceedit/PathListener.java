package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

/**
 * Receives the file path of the image the user picked.
 */
public abstract interface PathListener {
    public abstract void onPathSelected(String path);
}
