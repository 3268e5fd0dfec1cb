/*
 * Cancels the given dialog on click; cancel, unlike dismiss, also runs any OnCancelListener set on
 * that dialog.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.view.View;

class ExitDialogCancelListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;
    private final Dialog dialog;

    ExitDialogCancelListener(Lopatrsdaiol1 mainActivity, Dialog dialog) {
        owner = mainActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.cancel();
    }
}
