/*
 * Returns to the Lopatrsdaiol1 screen on click and finishes the current one.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final Lopatrsdaiok1 owner;

    HomeClickListener(Lopatrsdaiok1 shareActivity) {
        owner = shareActivity;
    }

    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        Intent intent = new Intent(owner, Lopatrsdaiol1.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // addFlags keeps the CLEAR_TASK bit set just above; a second setFlags call would overwrite
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(intent);
        owner.finish();
    }
}
