package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Thumbnail callback for folder rows; it only defers to the superclass.
 */
class ThumbnailLoadListener extends com.a.a.b.f.c {
    final GalleryAdapter owner;


    ThumbnailLoadListener(GalleryAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void a(String uri, View view, Bitmap bitmap) {
        super.a(uri, view, bitmap);
    }
}
