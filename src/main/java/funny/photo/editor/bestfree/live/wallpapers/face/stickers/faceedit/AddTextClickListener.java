/*
 * Click handler that turns the text typed into the editor's text view into a sticker. With empty
 * text it only shows a toast. Otherwise it locks the text view, marks the sixth tool icon as
 * active and hides the keyboard. It then snapshots the view with captureView and adds a new
 * StickerView to the shared touchLayer.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class AddTextClickListener implements OnClickListener {
    final StickerEditorActivity act;

    AddTextClickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        // Zero length means no sticker is created and the dialog stays open.
        if (act.stickerTextView.getText().toString().length() == 0) {
            Toast.makeText(act, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            act.stickerTextView.setFocusableInTouchMode(false);
            act.stickerTextView.setFocusable(false);
            act.stickerTextView.clearFocus();
            act.textIconA.setBackgroundResource(R.drawable.imgdumes);
            act.textIconB.setBackgroundResource(R.drawable.imgdumes);
            act.textIconC.setBackgroundResource(R.drawable.imgdumes);
            act.textIconD.setBackgroundResource(R.drawable.imgdumes);
            act.textIconE.setBackgroundResource(R.drawable.imgdumes);
            act.textIconF.setBackgroundResource(R.color.imgtraspnt);
            StickerEditorActivity.hideKeyboard(act, act.stickerTextView);
            // act.stickerView now points at the new sticker; earlier stickers stay in touchLayer
            // because views are only added here.
            act.stickerView = new StickerView(act, 0, act, StickerEditorActivity.captureView(act.stickerTextView), "text", "vector_color");
            StickerEditorActivity.touchLayer.addView(act.stickerView);
            // The dismiss is guarded so a dialog that is already closed is left alone.
            if (act.textDialog.isShowing()) {
                act.textDialog.dismiss();
            }
        }
    }
}
