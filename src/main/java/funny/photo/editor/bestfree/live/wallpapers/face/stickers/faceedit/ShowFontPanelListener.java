/*
 * Click handler that switches the text tools to the font panel: it marks the second icon as
 * active, hides the keyboard, shows only fontGrid and fills it with a new FontAdapter built from
 * act.fontPaths.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class ShowFontPanelListener implements OnClickListener {
    final StickerEditorActivity act;

    ShowFontPanelListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.textIconA.setBackgroundResource(R.drawable.imgdumes);
        act.textIconB.setBackgroundResource(R.color.imgtraspnt);
        act.textIconC.setBackgroundResource(R.drawable.imgdumes);
        act.textIconD.setBackgroundResource(R.drawable.imgdumes);
        act.textIconE.setBackgroundResource(R.drawable.imgdumes);
        act.textIconF.setBackgroundResource(R.drawable.imgdumes);
        StickerEditorActivity.hideKeyboard(act, act.stickerTextView);
        // Only fontGrid is shown; the other grids and the text controls are hidden.
        act.fontGrid.setVisibility(View.VISIBLE);
        act.textColorGrid.setVisibility(View.GONE);
        act.colorGrid.setVisibility(View.GONE);
        act.textControlsLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click, so it reads the current act.fontPaths each time
        // the panel opens.
        act.fontAdapter = new FontAdapter(act, R.layout.aciopaetrq, act.fontPaths, act);
        act.fontGrid.setAdapter(act.fontAdapter);
    }
}
