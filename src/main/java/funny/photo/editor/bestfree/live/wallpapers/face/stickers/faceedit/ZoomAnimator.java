/*
 * Animates an ImgTouchvi view to a target zoom over 500 ms, reposting itself each frame until it
 * finishes. Each frame eases the elapsed time and scales the matrix around a fixed bitmap point to
 * the interpolated zoom. It then translates so that point slides from where it was touched toward
 * the view centre.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable
{

	final ImgTouchvi view;
	private float targetScale;

	private PointF startFocus;
	private PointF endFocus;
	private float startScale;
	private float focusX;
	private float focusY;
	private boolean keepInBounds;

	private long startTime;

	private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
	private static final float ZOOM_TIME = 500;

	ZoomAnimator(ImgTouchvi imgZoom, float scale, float x, float y, boolean keepInBounds)
	{
		view = imgZoom;
		view.setState(TouchState.ANIMATE_ZOOM);
		startTime = System.currentTimeMillis();
		this.startScale = view.currentZoom;
		this.targetScale = scale;
		this.keepInBounds = keepInBounds;
		// The touch point is stored in bitmap coordinates, so it names the same image spot while
		// the scale changes.
		PointF center = view.touchToBitmapCoords(x, y, false);
		this.focusX = center.x;
		this.focusY = center.y;
		startFocus = view.bitmapToTouchCoords(focusX, focusY);
		endFocus = new PointF(view.viewWidth / 2, view.viewHeight / 2);
	}

	@Override 
	public void run() 
	{
		float t = easedProgress();
		double deltaScale = interpolateScale(t);

		view.scaleImage(deltaScale, focusX, focusY, keepInBounds);
		translateTowards(t);
		view.fixTranslation();
		view.setImageMatrix(view.matrix);

		if (view.transformCallback != null) 
			view.transformCallback.onTransformed();

		// The state returns to NONE only after the frame in which t reaches 1.
		if (t < 1f) 
			view.compatPostOnAnimation(this);
		else 
			view.setState(TouchState.NONE);
	}

	private float easedProgress() 
	{
		float fracComplete = Math.min(1f, (System.currentTimeMillis() - startTime) / ZOOM_TIME);
		return interpolator.getInterpolation(fracComplete);
	}

	private double interpolateScale(float t)
	{
		float interpScale = startScale + t * (targetScale - startScale);
		// Returns a ratio, not a scale: start 1, target 3 and t 0.5 give 2, and with currentZoom
		// at 1.5 the step is 2/1.5, about 1.33.
		return (double) interpScale / (double) view.currentZoom;
	}

	private void translateTowards(float t)
	{
		float interpX = startFocus.x + t * (endFocus.x - startFocus.x);
		float interpY = startFocus.y + t * (endFocus.y - startFocus.y);
		PointF current = view.bitmapToTouchCoords(focusX, focusY);
		view.matrix.postTranslate(interpX - current.x, interpY - current.y);
	}
}
