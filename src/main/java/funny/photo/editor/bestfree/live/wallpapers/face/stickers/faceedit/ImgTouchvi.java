package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view that fits its image inside itself at zoom 1 and lets the user pan, pinch zoom
 * (minScale to maxScale), double-tap zoom and fling, through ImgTouchListener and its helpers.
 */
public class ImgTouchvi extends ImageView {
	Matrix matrix = new Matrix();
	float[] matrixValues = new float[9];
	int viewWidth, viewHeight;
	Context context;
	TouchState state = TouchState.NONE;
	FlingRunnable fling;
	float currentZoom = 1f, minScale = 1f, maxScale = 3f;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	/** Optional listeners; left null unless a caller sets them. */
	GestureDetector.OnDoubleTapListener doubleTapListener;
	OnTouchListener userTouchListener;
	TransformCallback transformCallback;
	/** Image size in bitmap pixels and on screen at zoom 1. */
	private float origWidth, origHeight, fitWidth, fitHeight;

	public ImgTouchvi(Context context) {
		this(context, null);
	}

	public ImgTouchvi(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setClickable(true);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this));
		gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
		setOnTouchListener(new ImgTouchListener(this));
	}

	void setState(TouchState state) {
		this.state = state;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		fitImage();
	}

	/** Scales the image to fit the view, centred, and resets the zoom to 1. */
	private void fitImage() {
		Drawable d = getDrawable();
		boolean sized = d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0;
		// Without an image the view itself stands for it, so the coordinate maths stays finite.
		origWidth = sized ? d.getIntrinsicWidth() : viewWidth;
		origHeight = sized ? d.getIntrinsicHeight() : viewHeight;
		if (viewWidth == 0 || viewHeight == 0 || origWidth == 0 || origHeight == 0)
			return;
		if (fling != null)
			fling.cancel();
		float scale = Math.min(viewWidth / origWidth, viewHeight / origHeight);
		fitWidth = origWidth * scale;
		fitHeight = origHeight * scale;
		currentZoom = 1f;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
		setImageMatrix(matrix);
	}

	float getImageWidth() {
		return fitWidth * currentZoom;
	}

	float getImageHeight() {
		return fitHeight * currentZoom;
	}

	/**
	 * Multiplies the zoom by deltaScale around the focus point, kept within minScale..maxScale,
	 * or within a quarter beyond them when stretch is set (a pinch may overshoot).
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? minScale * .75f : minScale, upper = stretch ? maxScale * 1.25f : maxScale;
		float origZoom = currentZoom;
		currentZoom *= deltaScale;
		if (currentZoom > upper) {
			currentZoom = upper;
			deltaScale = upper / origZoom;
		} else if (currentZoom < lower) {
			currentZoom = lower;
			deltaScale = lower / origZoom;
		}
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fixTranslation();
	}

	/** Centres the image on an axis where it is smaller than the view, else keeps the view covered. */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float fixX = fixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = fixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		if (fixX != 0 || fixY != 0)
			matrix.postTranslate(fixX, fixY);
	}

	private static float fixTrans(float trans, float viewSize, float contentSize) {
		if (contentSize <= viewSize)
			return (viewSize - contentSize) / 2 - trans;
		float min = viewSize - contentSize;
		return trans < min ? min - trans : trans > 0 ? -trans : 0;
	}

	/** A drag moves the image only along an axis where it is larger than the view. */
	float fixDragTranslation(float delta, float viewSize, float contentSize) {
		return contentSize <= viewSize ? 0 : delta;
	}

	/** Maps a point on the view to bitmap pixels, optionally clipped to the bitmap. */
	PointF touchToBitmapCoords(float x, float y, boolean clipToBitmap) {
		matrix.getValues(matrixValues);
		float bx = (x - matrixValues[Matrix.MTRANS_X]) * origWidth / getImageWidth();
		float by = (y - matrixValues[Matrix.MTRANS_Y]) * origHeight / getImageHeight();
		if (clipToBitmap) {
			bx = Math.min(Math.max(bx, 0), origWidth);
			by = Math.min(Math.max(by, 0), origHeight);
		}
		return new PointF(bx, by);
	}

	/** Maps a point in bitmap pixels to the view. */
	PointF bitmapToTouchCoords(float bx, float by) {
		matrix.getValues(matrixValues);
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * bx / origWidth,
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * by / origHeight);
	}

	void compatPostOnAnimation(Runnable runnable) {
		postOnAnimation(runnable);
	}
}
