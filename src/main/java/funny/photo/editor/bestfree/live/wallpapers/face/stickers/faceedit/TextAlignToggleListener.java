/*
 * Click handler for the alignment tool. It marks the fifth icon as active, advances act.textAlign,
 * and applies the matching gravity to the text view and a matching image to the fifth icon.
 * textAlign holds 1 for center, 2 for left and 3 for right; any other value changes only the icon
 * backgrounds.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

class TextAlignToggleListener implements OnClickListener {
    final StickerEditorActivity act;

    TextAlignToggleListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.textIconA.setBackgroundResource(R.drawable.imgdumes);
        act.textIconB.setBackgroundResource(R.drawable.imgdumes);
        act.textIconC.setBackgroundResource(R.drawable.imgdumes);
        act.textIconD.setBackgroundResource(R.drawable.imgdumes);
        act.textIconE.setBackgroundResource(R.color.imgtraspnt);
        act.textIconF.setBackgroundResource(R.drawable.imgdumes);
        // Cycles the text alignment: center -> left -> right -> center
        if (act.textAlign == 1) {
            act.textAlign = 2;
            act.stickerTextView.setGravity(Gravity.LEFT);
            act.textIconE.setImageResource(R.drawable.rghtfont);
        } else if (act.textAlign == 2) {
            // Example: from 2 (left) the value becomes 3, the text is right-aligned and the icon
            // shows lftfont.
            act.textAlign = 3;
            act.stickerTextView.setGravity(Gravity.RIGHT);
            act.textIconE.setImageResource(R.drawable.lftfont);
        } else if (act.textAlign == 3) {
            act.textAlign = 1;
            act.stickerTextView.setGravity(Gravity.CENTER);
            act.textIconE.setImageResource(R.drawable.midlfont);
        }
    }
}
