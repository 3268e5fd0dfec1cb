package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads the editor's interstitial every time a shown one is closed.
 */
class AdCloseToEditorListener extends AdListener {
    final Lopatrsdaiou1 act;

    AdCloseToEditorListener(Lopatrsdaiou1 act) {
        this.act = act;
    }

    @Override
    public void onAdClosed() {
        act.loadInterstitialAd();
    }
}
