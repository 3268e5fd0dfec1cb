package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Loading listener for folder thumbnails. When loading completes it only hands off to the
 * library's simple listener, so it adds nothing beyond that listener's default callbacks.
 */
class ThumbnailLoadListener extends SimpleImageLoadingListener {
    final GalleryAdapter owner;


    ThumbnailLoadListener(GalleryAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        super.onLoadingComplete(uri, view, bitmap);
    }
}
