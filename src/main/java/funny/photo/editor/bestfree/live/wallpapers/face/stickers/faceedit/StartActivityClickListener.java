/*
 * Click handler that starts Lopatrsdaioj1, finishes the current Lopatrsdaios1 and only then calls
 * its showInterstitial.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class StartActivityClickListener implements OnClickListener {
    final Lopatrsdaios1 act;

    StartActivityClickListener(Lopatrsdaios1 act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        Intent splash = new Intent(act, Lopatrsdaioj1.class);
        act.startActivity(splash);
        act.finish();
        act.showInterstitial();
    }
}
