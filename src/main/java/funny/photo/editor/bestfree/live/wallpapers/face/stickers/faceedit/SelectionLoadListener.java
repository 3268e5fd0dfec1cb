package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Image callback for grid rows; it only defers to the superclass.
 */
class SelectionLoadListener extends com.a.a.b.f.c {
    final SelectionAdapter owner;


    SelectionLoadListener(SelectionAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void a(String uri, View view, Bitmap bitmap) {
        super.a(uri, view, bitmap);
    }
}
