/*
 * Launches another screen from the owning one without finishing it, so the owner stays beneath it
 * on the back stack.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Intent;
import android.view.View;

/**
 * Opens Lopatrsdaioj1 only when hasStoragePermission returns true; otherwise the click does nothing.
 */
class EditClickListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;

    EditClickListener(Lopatrsdaiol1 mainActivity) {
        owner = mainActivity;
    }

    public void onClick(View view) {
        // Any exception from the permission check or the launch is swallowed, so a failed attempt
        // gives the user no feedback.
        try {
            if (owner.hasStoragePermission()) {
                Intent intent = new Intent(owner, Lopatrsdaioj1.class);
                owner.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
