/*
 * Handles single taps, long presses, flings and double taps for an ImgTouchvi. A fling replaces
 * any running FlingRunnable. A double tap while idle animates between minScale and maxScale at the
 * tap point. The optional double-tap listener gets each tap event, and an idle double tap also
 * zooms.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Listener for single taps, long presses, flings and double taps. */
class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImgTouchvi touchView;

	TouchGestureListener(ImgTouchvi touchView) {
		this.touchView = touchView;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// With no double-tap listener set, a confirmed single tap becomes a normal view click.
		return touchView.doubleTapListener != null ? touchView.doubleTapListener.onSingleTapConfirmed(e) : touchView.performClick();
	}

	@Override
	public void onLongPress(MotionEvent e) {
		touchView.performLongClick();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (touchView.fling != null)
			touchView.fling.cancel();
		touchView.fling = new FlingRunnable(touchView, (int)velocityX, (int)velocityY);
		touchView.compatPostOnAnimation(touchView.fling);
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = touchView.doubleTapListener == null ? false : touchView.doubleTapListener.onDoubleTap(e);

		// The zoom toggle only fires when no drag, pinch, fling or animation is active.
		if (touchView.state == TouchState.NONE) {
			// Only exact equality with minScale zooms in. Any other zoom returns to minScale.
			// Example: with min 1 and max 3, a zoom of 1.2 goes back to 1.
			float targetZoom = (touchView.currentZoom == touchView.minScale) ? touchView.maxScale : touchView.minScale;
			ZoomAnimator zoomAnimator = new ZoomAnimator(touchView, targetZoom, e.getX(), e.getY(), false);
			touchView.compatPostOnAnimation(zoomAnimator);
			consumed = true;
		}

		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return touchView.doubleTapListener == null ? false : touchView.doubleTapListener.onDoubleTapEvent(e);
	}
}
