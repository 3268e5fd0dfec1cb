/*
 * Click handler that refills the shared allImagesAdapter with VECTOR_CATEGORY_F under the
 * vectorstrfile key; each category button updates this same adapter.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class VectorCategoryFClickListener implements OnClickListener {
    final StickerEditorActivity act;

    VectorCategoryFClickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.allImagesAdapter.updateData(EditorConstants.VECTOR_CATEGORY_F, "vectorstrfile");

    }
}
