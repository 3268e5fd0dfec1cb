package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Grid of drawable resource IDs. A click reports the cell's resource ID together with the
 * adapter's current imagePath.
 */
public class ImageGridAdapter extends BaseAdapter {

	private int[] ids;
	private d_2 displayOptions;
	private g_2 imageLoader;
	ImageSelectListener listener;
	private int layoutType;
	Context context;
	String imagePath;

	public ImageGridAdapter(Context constex, int type, int[] res_ids,
							ImageSelectListener listener, String imgPath) {
		this.imagePath = imgPath;
		this.context = constex;
		this.listener = listener;
		this.layoutType = type;
		this.ids = res_ids;

		imageLoader = g_2.a();
		this.displayOptions = new f_2().b(R.drawable.loder_img1)
				.d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery).a();
	}

	@Override
	public int getCount() {
		return ids.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.aciopaetrt,
				parent, false);
		ImageView imgView = (ImageView) v.findViewById(R.id.Galclickimgvire);
		// The view ID holds the resource ID, so the click listener can read it back without
		// knowing the position.
		imgView.setId(ids[position]);
		imageLoader.a("drawable://" + ids[position], imgView, displayOptions);
		imgView.setOnClickListener(new ImageGridClickListener(this, imgView));
		return v;
	}

	/**
	 * Replaces the IDs and the path together, so clicks after the refresh report the new path.
	 */
	public void updateData(int[] res_ids, String imgPath) {
		this.ids = res_ids;
		this.imagePath = imgPath;
		notifyDataSetChanged();
	}

}
