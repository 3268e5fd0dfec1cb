/*
 * Click handler that switches the text tools to the text-colour panel: the third icon is marked
 * active, the keyboard is hidden, and textColorGrid is shown alone and filled with a new
 * ColorSwatchAdapter in MODE_COLOR.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class ShowTextColorPanelListener implements OnClickListener {
    final StickerEditorActivity act;

    ShowTextColorPanelListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.textIconA.setBackgroundResource(R.drawable.imgdumes);
        act.textIconB.setBackgroundResource(R.drawable.imgdumes);
        act.textIconC.setBackgroundResource(R.color.imgtraspnt);
        act.textIconD.setBackgroundResource(R.drawable.imgdumes);
        act.textIconE.setBackgroundResource(R.drawable.imgdumes);
        act.textIconF.setBackgroundResource(R.drawable.imgdumes);
        StickerEditorActivity.hideKeyboard(act, act.stickerTextView);
        act.fontGrid.setVisibility(View.GONE);
        // Only textColorGrid is shown; fontGrid, colorGrid and the text controls are hidden.
        act.textColorGrid.setVisibility(View.VISIBLE);
        act.colorGrid.setVisibility(View.GONE);
        act.textControlsLayout.setVisibility(View.GONE);
        // Uses the same layout and mode as the background panel's ColorGridAdapter but a different
        // adapter class, stored in act.colorAdapter on each click.
        act.colorAdapter = new ColorSwatchAdapter(act, R.layout.aciopaetrt, EditorConstants.MODE_COLOR, act);
        act.textColorGrid.setAdapter(act.colorAdapter);
    }
}
