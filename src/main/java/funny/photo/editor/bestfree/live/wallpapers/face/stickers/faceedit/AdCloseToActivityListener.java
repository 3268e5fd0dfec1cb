/*
 * Ad listener bound to a Lopatrsdaios1 activity; each time an ad is closed it calls that
 * activity's loadInterstitial method.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import com.google.android.gms.ads.AdListener;

class AdCloseToActivityListener extends AdListener {
    final Lopatrsdaios1 act;

    AdCloseToActivityListener(Lopatrsdaios1 act) {
        this.act = act;
    }

    @Override
    public void onAdClosed() {
        act.loadInterstitial();
    }
}
