/*
 * Receives the colour-picker result for the text background: OK stores the colour on the activity
 * and paints the text view, while cancel changes nothing.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorPickListener implements OnAmbilWarnaListener {
    final StickerEditorActivity act;

    BackgroundColorPickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so AlphaSeekBarListener can rebuild this colour with a new alpha.
        act.textBackgroundColor = color;
        act.stickerTextView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
