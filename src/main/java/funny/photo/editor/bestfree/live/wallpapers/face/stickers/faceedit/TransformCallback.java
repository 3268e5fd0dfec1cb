package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

/**
 * Notified on transformation changes of an ImgTouchvi.
 */
public  interface TransformCallback {
	/** Called when transformation has changed. */
	void onTransformed();
}
