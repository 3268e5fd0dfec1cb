package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the delete dialog without deleting anything.
 */
class DialogDismissListener implements View.OnClickListener {
    final DeleteDialogListener owner1;
    private final Dialog d;

    DialogDismissListener(DeleteDialogListener deleteDialogListener, Dialog dialog) {
        owner1 = deleteDialogListener;
        d = dialog;
    }

    public void onClick(View view) {
        d.dismiss();
    }
}
