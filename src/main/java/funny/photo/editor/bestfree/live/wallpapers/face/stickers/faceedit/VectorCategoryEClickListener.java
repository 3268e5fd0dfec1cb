/*
 * Click handler that points the shared allImagesAdapter at VECTOR_CATEGORY_E with the
 * vectorstrfile key; all category buttons update this single adapter.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class VectorCategoryEClickListener implements OnClickListener {
    final StickerEditorActivity act;

    VectorCategoryEClickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.allImagesAdapter.updateData(EditorConstants.VECTOR_CATEGORY_E, "vectorstrfile");

    }
}
