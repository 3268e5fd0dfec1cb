/*
 * Builds and shows a new confirmation dialog on each click, with no title bar, a transparent
 * window background and the heading "Delete item?". The delete button gets a DeleteConfirmListener
 * and the cancel button a DialogDismissListener. Both receive this listener and the same dialog,
 * so they can reach the owning screen and close the dialog.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class DeleteDialogListener implements View.OnClickListener {
    final Lopatrsdaioh1 owner;

    DeleteDialogListener(Lopatrsdaioh1 saveActivity) {
        owner = saveActivity;
    }

    public void onClick(View view) {
        Dialog deleteDialog = new Dialog(owner);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.aciopaetrf);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog leave it open, so it closes through its buttons or the back
        // key.
        deleteDialog.setCanceledOnTouchOutside(false);
        Button deleteButton = (Button) deleteDialog.findViewById(R.id.Cropdialsdels);
        Button cancelButton = (Button) deleteDialog.findViewById(R.id.Cropdialscans);
        ((TextView) deleteDialog.findViewById(R.id.Cropdialstittle)).setText("Delete item?");
        deleteButton.setOnClickListener(new DeleteConfirmListener(this, deleteDialog));
        cancelButton.setOnClickListener(new DialogDismissListener(this, deleteDialog));
        deleteDialog.show();
    }
}
