package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

/**
 * Callback that receives the file path of the image the user picked.
 */
public interface PathListener {
    void onPathSelected(String path);
}
