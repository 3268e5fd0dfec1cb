/*
 * Turns pinch gestures into zoom on an ImgTouchvi. Begin sets ZOOM, each scale step applies the
 * detector's factor about the pinch focus, and the end sets NONE and animates back inside minScale
 * and maxScale if the pinch left that range.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.ScaleGestureDetector;

/** Responds to pinch gestures. */
class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final ImgTouchvi touchView;

	ScaleGestureListener(ImgTouchvi touchView) {
		this.touchView = touchView;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		touchView.setState(TouchState.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// The factor is relative to the previous step, and the focus is the midpoint between the
		// fingers, so the image zooms around where the fingers are.
		touchView.scaleImage(detector.getScaleFactor(), detector.getFocusX(),
				detector.getFocusY(), true);

		if (touchView.transformCallback != null)
			touchView.transformCallback.onTransformed();

		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);

		touchView.setState(TouchState.NONE);
		float targetZoom = touchView.currentZoom;
		boolean animateToZoomBoundary = false;
		// Example: with min 1 and max 3, a release at 3.4 animates to 3 around the view center. A
		// release at 2 leaves the zoom unchanged with no animation.
		if (touchView.currentZoom > touchView.maxScale) {
			targetZoom = touchView.maxScale;
			animateToZoomBoundary = true;
		} else if (touchView.currentZoom < touchView.minScale) {
			targetZoom = touchView.minScale;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			ZoomAnimator zoomAnimator = new ZoomAnimator(touchView, targetZoom, touchView.viewWidth / 2, touchView.viewHeight / 2, true);
			touchView.compatPostOnAnimation(zoomAnimator);
		}
	}
}
