/*
 * Turns a list of bucket items (folders) into rows that show a thumbnail of the bucket's first
 * image, its name, and a border when the item is selected. Rows reuse convertView and keep their
 * child views in a ViewHolder stored as the view's tag. Thumbnail loading depends on the picker's
 * shared enabled flag, which new rows, folder clicks and scroll changes switch on and off.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    final GalleryPicker owner;
    Context context;
    LayoutInflater inflater;
    ArrayList<BucketItem> photos;

    @Override
    public Object getItem(int position) {
        return getPhotoAt(position);
    }

    public GalleryAdapter(GalleryPicker picker, Context context, ArrayList<BucketItem> photos) {
        owner = picker;

        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.photos.size();
    }

    public BucketItem getPhotoAt(int position) {
        return this.photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        if (convertView == null)
            convertView = this.inflater.inflate(R.layout.aciopaetrp, null);
        // A recycled view already carries its holder, so the findViewById lookups below run only
        // once per inflated row.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(this);
            viewHolder.root = ((LinearLayout) convertView.findViewById(R.id.Galclickrelas));
            viewHolder.thumbnail = ((ImageView) convertView.findViewById(R.id.Galclickimgvire));
            viewHolder.label = ((TextView) convertView.findViewById(R.id.Galclicktxtviews));

            // Creating a fresh row turns image loading back on for the shared picker, so new rows
            // get thumbnails even after a folder click switched loading off.
            this.owner.enabled = true;
        }
        // Both branches set the background because a recycled row may still show the border of the
        // item it held before.
        if (this.photos.get(position).isSelected())
            viewHolder.root.setBackgroundResource(R.drawable.bordergalas);
        else
            viewHolder.root.setBackgroundColor(Color.TRANSPARENT);

        if (this.owner.enabled) {
            this.owner.imageLoader.displayImage("file://" + this.photos.get(position).firstPath, viewHolder.thumbnail, this.owner.displayOptions, new ThumbnailLoadListener(this));
        }
        viewHolder.label.setText(this.photos.get(position).bucketName);

        // The tag is set on every call; a new row needs it here so the next reuse finds the
        // holder.
        convertView.setTag(viewHolder);
        return convertView;
    }
}
