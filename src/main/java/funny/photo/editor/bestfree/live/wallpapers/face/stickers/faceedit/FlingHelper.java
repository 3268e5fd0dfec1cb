/*
 * Passes fling, stop and position queries to one OverScroller. The caller starts a fling, then
 * polls computeScrollOffset on each animation frame and reads currentX and currentY until it
 * returns false.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Context;
import android.widget.OverScroller;

/** Wraps an OverScroller for FlingRunnable's fling of an ImgTouchvi. */
class FlingHelper {
	private final OverScroller scroller;

	FlingHelper(ImgTouchvi view, Context context) {
		scroller = new OverScroller(context);
	}

	/**
	 * The scroller brings the fling to rest inside minX..maxX and minY..maxY.
	 */
	void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	void forceFinished(boolean finished) {
		scroller.forceFinished(finished);
	}

	boolean isFinished() {
		return scroller.isFinished();
	}

	boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}

	int currentX() {
		return scroller.getCurrX();
	}

	int currentY() {
		return scroller.getCurrY();
	}
}
