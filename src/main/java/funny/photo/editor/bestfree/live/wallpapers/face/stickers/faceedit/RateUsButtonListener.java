/*
 * A click opens the main activity's more-apps dialog through showMoreAppsDialog;
 * RateButtonListener is the one that opens the rate dialog.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;

class RateUsButtonListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;

    RateUsButtonListener(Lopatrsdaiol1 mainActivity) {
        owner = mainActivity;
    }

    public void onClick(View view) {
        owner.showMoreAppsDialog();
    }
}
