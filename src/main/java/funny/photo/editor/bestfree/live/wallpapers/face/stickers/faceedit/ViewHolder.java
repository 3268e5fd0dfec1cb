package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a folder row's root layout, thumbnail and label, so GalleryAdapter can rebind a recycled
 * row without looking its views up again.
 */
class ViewHolder {
    final GalleryAdapter owner;
    public ImageView thumbnail;
    public LinearLayout root;
    public TextView label;


    ViewHolder(GalleryAdapter adapter) {
        owner = adapter;
    }
}
