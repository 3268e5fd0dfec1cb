/*
 * Reloads the owning screen's interstitial whenever a shown interstitial ad is closed.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import com.google.android.gms.ads.AdListener;

class ImageAdCloseListener extends AdListener
{
	final Lopatrsdaioj1 owner;

	ImageAdCloseListener(Lopatrsdaioj1 mainActivity)
	{
		owner = mainActivity;
	}

	@Override
	public void onAdClosed()
	{
		owner.loadInterstitial();
	}
}
