/*
 * Click handler that refills the shared allImagesAdapter with VECTOR_CATEGORY_C under the
 * vectorstrfile key; every category button updates this one adapter.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class VectorCategoryCClickListener implements OnClickListener {
    final StickerEditorActivity act;

    VectorCategoryCClickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.allImagesAdapter.updateData(EditorConstants.VECTOR_CATEGORY_C, "vectorstrfile");

    }
}
