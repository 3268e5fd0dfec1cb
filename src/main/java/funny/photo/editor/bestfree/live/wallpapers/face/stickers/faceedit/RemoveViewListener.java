/*
 * On click, removes an unlocked sticker's container from its parent layout after first sending
 * that parent a click.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.widget.RelativeLayout;

class RemoveViewListener implements View.OnClickListener
{
	final StickerView owner;

	RemoveViewListener(StickerView stickerView)
	{
		owner = stickerView;
	}

	/**
	 * remove a stickerview
	 */
	@Override 
	public void onClick(View v)
	{
		if (!owner.locked)
		{
			// The parent is looked up at click time and must be a RelativeLayout, or the cast
			// throws.
			owner.parentLayout = (RelativeLayout) owner.getParent();
			owner.parentLayout.performClick();
			owner.parentLayout.removeView(owner.container);
		}
	}
}
