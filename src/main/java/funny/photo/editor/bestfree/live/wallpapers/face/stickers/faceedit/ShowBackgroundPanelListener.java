/*
 * Click handler that switches the text tools to the background-colour panel: it marks the fourth
 * icon as active, hides the keyboard, and fills colorGrid with a new ColorGridAdapter in
 * MODE_COLOR.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class ShowBackgroundPanelListener implements OnClickListener {
    final StickerEditorActivity act;

    ShowBackgroundPanelListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        // The active tool gets the imgtraspnt colour as its background and the other five get
        // imgdumes; the sibling panel listeners follow the same pattern.
        act.textIconA.setBackgroundResource(R.drawable.imgdumes);
        act.textIconB.setBackgroundResource(R.drawable.imgdumes);
        act.textIconC.setBackgroundResource(R.drawable.imgdumes);
        act.textIconD.setBackgroundResource(R.color.imgtraspnt);
        act.textIconE.setBackgroundResource(R.drawable.imgdumes);
        act.textIconF.setBackgroundResource(R.drawable.imgdumes);
        StickerEditorActivity.hideKeyboard(act, act.stickerTextView);
        // Only colorGrid and the text controls stay visible; fontGrid and textColorGrid are hidden.
        act.fontGrid.setVisibility(View.GONE);
        act.textColorGrid.setVisibility(View.GONE);
        act.colorGrid.setVisibility(View.VISIBLE);
        act.textControlsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on each click and kept in act.gridAdapter.
        act.gridAdapter = new ColorGridAdapter(act, R.layout.aciopaetrt, EditorConstants.MODE_COLOR, act);
        act.colorGrid.setAdapter(act.gridAdapter);
    }
}
