package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class VectorCategoryFClickListener implements OnClickListener {
    final Lopatrsdaiou1 act;

    VectorCategoryFClickListener(Lopatrsdaiou1 act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        // Category F uses the "vectorstrfile" source.
        act.stickerAdapter.onImageSelected(EditorConstants.VECTOR_CATEGORY_F, "vectorstrfile");

    }
}
