/*
 * Closes the owning screen on click by calling finish, returning to whatever screen is beneath it.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final Lopatrsdaiol1 owner;

	FinishClickListener(Lopatrsdaiol1 mainActivity)
	{
		owner = mainActivity;
	}

	@Override
	public void onClick(View v)
	{
		owner.finish();
	}
}
