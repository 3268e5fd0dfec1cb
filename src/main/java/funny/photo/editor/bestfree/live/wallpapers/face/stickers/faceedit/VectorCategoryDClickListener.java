/*
 * Click handler that loads VECTOR_CATEGORY_D into the shared allImagesAdapter with the
 * vectorstrfile key, the same adapter every category button updates.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class VectorCategoryDClickListener implements OnClickListener {
    final StickerEditorActivity act;

    VectorCategoryDClickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.allImagesAdapter.updateData(EditorConstants.VECTOR_CATEGORY_D, "vectorstrfile");

    }
}
