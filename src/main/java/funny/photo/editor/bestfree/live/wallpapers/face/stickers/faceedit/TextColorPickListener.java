/*
 * Receives the colour-picker result for the text colour: OK applies it straight to the text view,
 * cancel leaves it unchanged, and unlike the background picker nothing is stored on the activity.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickListener implements OnAmbilWarnaListener {
    final StickerEditorActivity act;

    TextColorPickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        act.stickerTextView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
