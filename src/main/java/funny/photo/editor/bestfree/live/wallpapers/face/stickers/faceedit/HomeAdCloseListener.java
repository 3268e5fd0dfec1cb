/*
 * When an interstitial ad is closed, tells the owning home screen to load a fresh interstitial.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import com.google.android.gms.ads.AdListener;

class HomeAdCloseListener extends AdListener {
    final Lopatrsdaiol1 owner;

    HomeAdCloseListener(Lopatrsdaiol1 mainActivity) {
        owner = mainActivity;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
