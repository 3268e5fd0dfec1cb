/*
 * Turns the picker's image paths into grid cells, each showing one image loaded from its file path
 * through the picker's image loader. The count and each lookup read the owner's imagePaths list
 * directly, so the picker must keep that list in step with the change notices it sends to this
 * adapter. A checked-state map keyed by position is filled by the checked-change handler held
 * here.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class SelectionAdapter extends BaseAdapter {
    final GalleryPicker owner;
    /**
     * The handler writes into checkedStates on this same adapter, so the two share one map.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CheckedChangeHandler(this);
    Context context;
    LayoutInflater inflater;
    /**
     * Sparse map from the Integer tag (a position) to its checked flag; positions that were never
     * toggled read as false.
     */
    SparseBooleanArray checkedStates;
    ArrayList<String> paths;


    public SelectionAdapter(GalleryPicker picker, Context context, ArrayList<String> paths) {
        owner = picker;

        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return this.owner.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the path list changes.
        return position;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        // A recycled cell is reused as it is; the image call below rebinds its ImageView so the
        // cell shows the path at the new position.
        if (convertView == null)
            convertView = this.inflater.inflate(R.layout.aciopaetrs, null);
        this.owner.imageLoader.displayImage("file://" + this.owner.imagePaths.get(position),
                ((ImageView) convertView.findViewById(R.id.Galclickimgvire)),
                this.owner.displayOptions, new SelectionLoadListener(this));
        return convertView;
    }
}
