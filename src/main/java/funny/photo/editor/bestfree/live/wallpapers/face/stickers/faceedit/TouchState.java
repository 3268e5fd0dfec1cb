package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

/** Represents the current touch interaction. */
enum TouchState {
	/**
	 * NONE is idle. Only NONE, DRAG and FLING allow one-finger panning.
	 */
	NONE,
	DRAG,
	ZOOM,
	FLING,
	ANIMATE_ZOOM
}
