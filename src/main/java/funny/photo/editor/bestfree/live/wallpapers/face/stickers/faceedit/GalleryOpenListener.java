/*
 * After storage permission is granted, opens one of two screens depending on whether the app's
 * DCIM folder holds any files. In either case it then asks the owner to show an interstitial ad.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class GalleryOpenListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;

    GalleryOpenListener(Lopatrsdaiol1 mainActivity) {
        owner = mainActivity;
    }

    public void onClick(View view) {
        try {
            if (owner.hasStoragePermission()) {
                File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + owner.getApplicationContext().getResources().getString(R.string.appname) + "/");
                // listFiles returns null when the path is not a readable directory; the resulting
                // NullPointerException reaches the catch below and shows the save-first toast.
                if (folder.exists() && folder.listFiles().length > 0) {
                    Intent intent = new Intent(owner, Lopatrsdaioy1.class);
                    owner.startActivity(intent);
                    owner.showInterstitial();
                    return;
                }
                // Reached when the folder is missing or empty.
                Intent intent = new Intent(owner, Lopatrsdaios1.class);
                owner.startActivity(intent);
                owner.showInterstitial();
            }
        } catch (Exception e) {
            Toast.makeText(owner.getApplicationContext(), "Please Save Some Item First !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
