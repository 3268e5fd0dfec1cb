/*
 * Closes the owning screen by calling finish on it when the attached view is clicked.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final Lopatrsdaiok1 owner;

    CloseClickListener(Lopatrsdaiok1 shareActivity) {
        owner = shareActivity;
    }

    public void onClick(View view) {
        owner.finish();
    }
}
