/*
 * Dismisses the confirmation dialog it was given when its cancel button is clicked, leaving the
 * file and the owning screen untouched.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final DeleteDialogListener owner;
    private final Dialog dialog;

    DialogDismissListener(DeleteDialogListener deleteDialogListener, Dialog dialog) {
        owner = deleteDialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
