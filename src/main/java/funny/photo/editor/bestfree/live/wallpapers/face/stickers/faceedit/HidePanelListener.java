/*
 * Click handler that calls the static clearStickerSelection, then hides stickerIncludeView with
 * GONE so it no longer takes layout space.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class HidePanelListener implements OnClickListener {
    final StickerEditorActivity act;

    HidePanelListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        StickerEditorActivity.clearStickerSelection();
        act.stickerIncludeView.setVisibility(View.GONE);
    }
}
