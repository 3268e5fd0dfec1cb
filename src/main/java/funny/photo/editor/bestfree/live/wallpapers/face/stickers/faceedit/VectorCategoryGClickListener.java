/*
 * Click handler that loads VECTOR_CATEGORY_G into the shared allImagesAdapter with the
 * vectorstrfile key, the one adapter every category button updates.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class VectorCategoryGClickListener implements OnClickListener {
    final StickerEditorActivity act;

    VectorCategoryGClickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.allImagesAdapter.updateData(EditorConstants.VECTOR_CATEGORY_G, "vectorstrfile");

    }
}
