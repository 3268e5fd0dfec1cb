/*
 * Routes every touch on an ImgTouchvi first to its scale and gesture detectors. It handles
 * one-finger panning itself only in the NONE, DRAG or FLING states. Panning shifts the view's
 * matrix by the finger movement, adjusted by fixDragTranslation and fixTranslation. Every event
 * then applies the matrix, goes to the optional user touch listener and notifies the transform
 * callback.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/** Responds to touch events and performs panning. */
class ImgTouchListener implements View.OnTouchListener {
	final ImgTouchvi touchView;
	private PointF lastDragPos;
	
	ImgTouchListener(ImgTouchvi touchView) {
		this.touchView = touchView;
		this.lastDragPos = new PointF();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The detectors run before the state check, so once a pinch sets ZOOM, later move events
		// skip the panning below.
		touchView.scaleDetector.onTouchEvent(event);
		touchView.gestureDetector.onTouchEvent(event);
		PointF curr = new PointF(event.getX(), event.getY());

		if (touchView.state == TouchState.NONE || touchView.state == TouchState.DRAG || touchView.state == TouchState.FLING) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastDragPos.set(curr);
				// A new touch stops any running fling before dragging starts, so the two cannot
				// move the matrix at once.
				if (touchView.fling != null)
					touchView.fling.cancel();
				touchView.setState(TouchState.DRAG);
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				touchView.setState(TouchState.NONE);
				break;

			case MotionEvent.ACTION_MOVE:
				if (touchView.state == TouchState.DRAG) {
					// Deltas are measured from the previous move, not the down point. Example:
					// moves at x=100 then x=112 pan by 12 before fixDragTranslation adjusts it.
					float deltaX = curr.x - lastDragPos.x, deltaY = curr.y - lastDragPos.y;
					float fixTransX = touchView.fixDragTranslation(deltaX, touchView.viewWidth, touchView.getImageWidth());
					float fixTransY = touchView.fixDragTranslation(deltaY, touchView.viewHeight, touchView.getImageHeight());
                  touchView.matrix.postTranslate(fixTransX, fixTransY);
					touchView.fixTranslation();
					lastDragPos.set(curr.x, curr.y);
				}
				break;
			}
		}

		touchView.setImageMatrix(touchView.matrix);

		if (touchView.userTouchListener != null)
			touchView.userTouchListener.onTouch(v, event);

		if (touchView.transformCallback != null)
			touchView.transformCallback.onTransformed();

		// Always returns true, so the view keeps receiving the rest of each gesture.
		return true;
	}
}
