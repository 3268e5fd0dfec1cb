/*
 * Mirrors a sticker's content image horizontally on click unless the sticker is locked.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

class ImageFlipListener implements View.OnClickListener
{
	final StickerView owner;

	ImageFlipListener(StickerView view)
	{
		owner = view;
	}

	@SuppressLint("NewApi")
	@Override 
	public void onClick(View v)
	{
		if (!owner.locked)
		{
			ImageView imageView = (ImageView) owner.findViewById(owner.contentImage.getId());
			// Toggles the Y rotation between 0 and -180 degrees; any other starting angle is set
			// to -180.
			imageView.setRotationY(imageView.getRotationY() == -180f ? 0f : -180f);
			imageView.invalidate();
			owner.requestLayout();
		}
	}
}
