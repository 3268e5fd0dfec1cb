/*
 * Value bundle tied to an owning ImgTouchvi. All four values are public and mutable, and the
 * constructor stores them without checking ranges or null.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.widget.ImageView;

/** Holds a zoom level, focus point and scale type. */
class ZoomState {
	public float zoom, focusX, focusY;
	public ImageView.ScaleType scaleType;
	final ImgTouchvi owner;

	public ZoomState(ImgTouchvi owner, float zoom, float focusX, float focusY, ImageView.ScaleType scaleType) {
		this.owner = owner;
		this.zoom = zoom;
		this.focusX = focusX;
		this.focusY = focusY;
		this.scaleType = scaleType;
	}
}
