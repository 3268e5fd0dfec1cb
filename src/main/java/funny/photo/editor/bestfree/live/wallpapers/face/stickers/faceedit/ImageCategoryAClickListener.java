/*
 * When its control is clicked, refills the editor's sticker grid with category A's three drawables
 * by handing them to the editor's allImagesAdapter.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class ImageCategoryAClickListener implements OnClickListener {
    final StickerEditorActivity act;

    ImageCategoryAClickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        // Category A uses the "imagestrfile" source.
        act.allImagesAdapter.updateData(EditorConstants.IMAGE_CATEGORY_A, "imagestrfile");
    }
}
