/*
 * On click, opens EditorApplication.marketUrl in a viewer when a network is available, and
 * otherwise shows a toast asking the user to check the connection.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateNowListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;
    private final Dialog dialog;

    RateNowListener(Lopatrsdaiol1 mainActivity, Dialog dialog) {
        owner = mainActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        if (EditorApplication.isNetworkAvailable(owner.getApplicationContext())) {
            try {
                owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(EditorApplication.marketUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(owner, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(owner, "Please Check Internet Connection First...!", Toast.LENGTH_LONG).show();
        }
        // The dialog is cancelled whether the store opened or a toast was shown.
        dialog.cancel();
    }
}
