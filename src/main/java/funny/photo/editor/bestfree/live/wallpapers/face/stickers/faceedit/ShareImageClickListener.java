/*
 * Builds an ACTION_SEND intent of type image/png. Its stream is the Uri that
 * Lopatrsdaioa1.getImageUri makes for the owner's imageFile, and the intent is shown in a chooser
 * titled Share Image so the user picks the receiving app.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Intent;
import android.view.View;

/**
 * Shares the shown image through the chooser.
 */
class ShareImageClickListener implements View.OnClickListener {
    final Lopatrsdaioa1 owner;

    ShareImageClickListener(Lopatrsdaioa1 shareActivity) {
        owner = shareActivity;
    }

    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, Lopatrsdaioa1.getImageUri(owner, owner.imageFile));
        owner.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
