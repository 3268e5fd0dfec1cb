package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Opens this app's settings page, where storage access can be allowed, and closes the dialog.
 */
class PermissionSettingsListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;
    private final Dialog dialog;

    PermissionSettingsListener(Lopatrsdaiol1 mainActivity, Dialog dialog) {
        owner = mainActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        owner.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", owner.getPackageName(), null)));
        dialog.dismiss();
    }
}
