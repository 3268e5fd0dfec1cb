/*
 * Reacts to an interstitial ad closing by asking the owning screen to load its next interstitial.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Lopatrsdaioh1 owner;

    AdCloseListener(Lopatrsdaioh1 mainActivity) {
        owner = mainActivity;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
