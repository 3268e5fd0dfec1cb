package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A sticker on the editor's touch layer: the drawable (or, for text, the bitmap) in contentImage,
 * moved by dragging it, turned and scaled with the rotate handle, removed and mirrored with the
 * delete and flip handles. Touching it shows its controls and offers it to the colour strip.
 * kind ("sticker" or "text") is not needed: a non-null bitmap is what marks a text sticker.
 */
public class StickerView extends FrameLayout {
	ImageView contentImage;
	/** The view RemoveViewListener takes off the parent: the sticker itself. */
	View container = this;
	RelativeLayout parentLayout;
	boolean locked = false;
	private final ImageView deleteHandle, flipHandle, rotateHandle;
	private final ImageSelectListener listener;
	private final String fileType;
	private final int handleSize, pad;
	private float lastX, lastY, startAngle, startDist, startRotation, startScale;

	@SuppressLint("ClickableViewAccessibility")
	public StickerView(Context context, int drawable, ImageSelectListener listener, Bitmap bitmap, String kind, String fileType) {
		super(context);
		this.listener = listener;
		this.fileType = fileType;
		float density = getResources().getDisplayMetrics().density;
		handleSize = (int) (30 * density);
		pad = (int) (4 * density);

		contentImage = new ImageView(context);
		contentImage.setId(View.generateViewId());
		int size = LayoutParams.WRAP_CONTENT;
		if (bitmap != null) {
			contentImage.setImageBitmap(bitmap);
		} else {
			contentImage.setImageResource(drawable);
			size = (int) (100 * density);
		}
		contentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		LayoutParams lp = new LayoutParams(size, size);
		lp.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
		addView(contentImage, lp);

		deleteHandle = addHandle(R.drawable.stkdelete, Gravity.TOP | Gravity.LEFT);
		deleteHandle.setOnClickListener(new RemoveViewListener(this));
		flipHandle = addHandle(R.drawable.stkflip, Gravity.TOP | Gravity.RIGHT);
		flipHandle.setOnClickListener(new ImageFlipListener(this));
		rotateHandle = addHandle(R.drawable.stkrotate, Gravity.BOTTOM | Gravity.RIGHT);
		rotateHandle.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				rotateAndScale(e);
				return true;
			}
		});

		// Starts in the middle of the touch layer.
		RelativeLayout.LayoutParams own = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		own.addRule(RelativeLayout.CENTER_IN_PARENT);
		setLayoutParams(own);
		showControls(true);
	}

	private ImageView addHandle(int resId, int gravity) {
		ImageView handle = new ImageView(getContext());
		handle.setImageResource(resId);
		addView(handle, new LayoutParams(handleSize, handleSize, gravity));
		return handle;
	}

	private void showControls(boolean show) {
		int visibility = show ? VISIBLE : INVISIBLE;
		deleteHandle.setVisibility(visibility);
		flipHandle.setVisibility(visibility);
		rotateHandle.setVisibility(visibility);
		contentImage.setBackgroundResource(show ? R.drawable.stkborder : 0);
		// A background may bring its own padding, so the padding is set again each time.
		contentImage.setPadding(pad, pad, pad, pad);
	}

	/** Hides the handles and the border. */
	public void hideControls() {
		showControls(false);
	}

	/** Dragging the body moves the sticker; a touch selects it. */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			ViewGroup parent = (ViewGroup) getParent();
			for (int i = 0; parent != null && i < parent.getChildCount(); i++)
				if (parent.getChildAt(i) instanceof StickerView)
					((StickerView) parent.getChildAt(i)).hideControls();
			showControls(true);
			listener.onImageConfirmed(contentImage.getId(), true, fileType);
			break;
		case MotionEvent.ACTION_MOVE:
			if (!locked) {
				setTranslationX(getTranslationX() + e.getRawX() - lastX);
				setTranslationY(getTranslationY() + e.getRawY() - lastY);
			}
			break;
		}
		lastX = e.getRawX();
		lastY = e.getRawY();
		return true;
	}

	/**
	 * Turns and scales the sticker about its centre so the rotate handle follows the finger.
	 * Works in the parent's coordinates, which the sticker's own rotation does not change.
	 */
	private void rotateAndScale(MotionEvent e) {
		if (locked || getParent() == null)
			return;
		int[] origin = new int[2];
		((View) getParent()).getLocationOnScreen(origin);
		float dx = e.getRawX() - origin[0] - (getLeft() + getTranslationX() + getWidth() / 2f);
		float dy = e.getRawY() - origin[1] - (getTop() + getTranslationY() + getHeight() / 2f);
		float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
		float dist = (float) Math.hypot(dx, dy);
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			startAngle = angle;
			startDist = Math.max(dist, 1f);
			startRotation = getRotation();
			startScale = getScaleX();
		} else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
			float scale = Math.max(.3f, Math.min(5f, startScale * dist / startDist));
			setRotation(startRotation + angle - startAngle);
			setScaleX(scale);
			setScaleY(scale);
			// The handles keep their size on screen.
			for (View handle : new View[] { deleteHandle, flipHandle, rotateHandle }) {
				handle.setScaleX(1 / scale);
				handle.setScaleY(1 / scale);
			}
		}
	}
}
