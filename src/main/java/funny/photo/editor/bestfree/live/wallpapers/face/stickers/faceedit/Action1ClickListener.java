package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;

class Action1ClickListener implements View.OnClickListener {
    final Lopatrsdaiol1 owner;

    Action1ClickListener(Lopatrsdaiol1 mainActivity) {
        owner = mainActivity;
    }

    public void onClick(View view) {
        owner.showRateDialog();
    }
}
