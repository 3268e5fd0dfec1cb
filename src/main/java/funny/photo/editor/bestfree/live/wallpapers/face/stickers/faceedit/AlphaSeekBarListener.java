/*
 * Seek-bar listener that sets the opacity of the text view's background: the bar's progress
 * becomes the alpha, while red, green and blue come from act.textBackgroundColor.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class AlphaSeekBarListener implements OnSeekBarChangeListener {
    final StickerEditorActivity act;

    AlphaSeekBarListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onProgressChanged(SeekBar v, int newValue, boolean byUser) {

        // Only the view changes, and textBackgroundColor keeps its own alpha; e.g. progress 128
        // over red 255, green 0, blue 0 gives argb(128,255,0,0).
        act.stickerTextView.setBackgroundColor(
                Color.argb(newValue, Color.red(act.textBackgroundColor),
                        Color.green(act.textBackgroundColor), Color.blue(act.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar v) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar v) {

    }

}
