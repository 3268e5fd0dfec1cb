/*
 * Click handler that refills the shared allImagesAdapter with the IMAGE_CATEGORY_B entries,
 * passing the imagestrfile key instead of the vectorstrfile key used by the vector category
 * listeners.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class ImageCategoryBClickListener implements OnClickListener {
    final StickerEditorActivity act;

    ImageCategoryBClickListener(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        act.allImagesAdapter.updateData(EditorConstants.IMAGE_CATEGORY_B, "imagestrfile");
    }
}
