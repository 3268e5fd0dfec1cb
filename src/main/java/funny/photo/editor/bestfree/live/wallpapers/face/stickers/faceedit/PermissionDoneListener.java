/*
 * A click closes the dialog this listener was built with and does nothing else, so the permission
 * state stays as it was.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.view.View;

/**
 * Uses dismiss, so no cancel listener is triggered.
 */
class PermissionDoneListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;
    private final Dialog dialog;

    PermissionDoneListener(Lopatrsdaiol1 mainActivity, Dialog dialog) {
        owner = mainActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
