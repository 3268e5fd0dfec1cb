/*
 * Click handler for the keyboard tool: it marks the first icon as active and toggles the soft
 * keyboard through InputMethodManager.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardListener implements OnClickListener {
    final StickerEditorActivity act;

    ToggleKeyboardListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.textIconA.setBackgroundResource(R.color.imgtraspnt);
        act.textIconB.setBackgroundResource(R.drawable.imgdumes);
        act.textIconC.setBackgroundResource(R.drawable.imgdumes);
        act.textIconD.setBackgroundResource(R.drawable.imgdumes);
        act.textIconE.setBackgroundResource(R.drawable.imgdumes);
        act.textIconF.setBackgroundResource(R.drawable.imgdumes);
        // toggleSoftInput takes SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY as the hide
        // flag and needs no view, whereas the other panels hide the keyboard through hideKeyboard
        // with stickerTextView.
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
