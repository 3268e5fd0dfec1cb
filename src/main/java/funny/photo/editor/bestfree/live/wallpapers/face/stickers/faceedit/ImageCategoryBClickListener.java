package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.view.View.OnClickListener;

class ImageCategoryBClickListener implements OnClickListener {
    final Lopatrsdaiou1 act;

    ImageCategoryBClickListener(Lopatrsdaiou1 act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        // Category B uses the same "imagestrfile" source as category A.
        act.stickerAdapter.onImageSelected(EditorConstants.IMAGE_CATEGORY_B, "imagestrfile");
    }
}
