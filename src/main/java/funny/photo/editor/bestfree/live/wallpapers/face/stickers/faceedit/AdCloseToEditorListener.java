/*
 * Ad listener bound to a StickerEditorActivity; each onAdClosed call triggers the activity's
 * loadInterstitialAd, so loading is requested again after every close.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import com.google.android.gms.ads.AdListener;

class AdCloseToEditorListener extends AdListener {
    final StickerEditorActivity act;

    AdCloseToEditorListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onAdClosed() {
        act.loadInterstitialAd();
    }
}
