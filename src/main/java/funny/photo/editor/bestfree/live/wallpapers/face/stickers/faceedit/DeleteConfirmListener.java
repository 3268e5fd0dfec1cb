package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the image file, tells the media scanner, and closes the owning activity.
 */
class DeleteConfirmListener implements View.OnClickListener {
    final DeleteDialogListener owner;
    private final Dialog dialog;

    DeleteConfirmListener(DeleteDialogListener deleteDialogListener, Dialog dialog) {
        owner = deleteDialogListener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        try {
            // The dialog is dismissed first so it is not left attached to a finishing activity.
            dialog.dismiss();
            if (new File(Lopatrsdaioh1.imagePath).isFile()) {
                // A file that cannot be deleted keeps the screen open, with no toast.
                if (!new File(Lopatrsdaioh1.imagePath).delete()) return;
                // Exactly one of the two broadcasts is sent: one for SDK above 18, the other for
                // SDK below 19.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    owner.owner.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(Lopatrsdaioh1.imagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    owner.owner.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(owner.owner, "Delete item", Toast.LENGTH_SHORT).show();
            }
            // Runs even when the file is already gone, so the screen closes unless the delete
            // fails or an exception is thrown earlier.
            owner.owner.finish();
        } catch (Exception e) {
        }
    }
}
