/*
 * Each click opens the main activity's rate dialog, which showRateDialog builds.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;

class RateButtonListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;

    RateButtonListener(Lopatrsdaiol1 mainActivity) {
        owner = mainActivity;
    }

    public void onClick(View view) {
        owner.showRateDialog();
    }
}
