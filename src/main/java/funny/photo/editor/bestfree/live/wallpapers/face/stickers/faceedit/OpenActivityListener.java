/*
 * On click, sets the shared resultSource to 1, opens Lopatrsdaioa1 and asks the owner to show an
 * interstitial.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Intent;
import android.view.View;

class OpenActivityListener implements View.OnClickListener {
    final Lopatrsdaioh1 owner;

    OpenActivityListener(Lopatrsdaioh1 mainActivity) {
        owner = mainActivity;
    }

    public void onClick(View view) {
        try {
            EditorApplication.resultSource = 1;
            Intent intent = new Intent(owner, Lopatrsdaioa1.class);
            // If the launch throws, the exception is swallowed and the interstitial is skipped.
            owner.startActivity(intent);
            owner.showInterstitial();
        } catch (Exception e) {
        }
    }
}
