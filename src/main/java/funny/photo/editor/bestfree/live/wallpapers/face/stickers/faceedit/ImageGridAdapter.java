package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter extends BaseAdapter {

	private int[] ids;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	ImageSelectListener listener;
	private int layoutType;
	Context context;
	/**
	 * Sent unchanged with every click. updateData replaces it, so clicks report the path given
	 * most recently.
	 */
	String imagePath;

	public ImageGridAdapter(Context context, int type, int[] res_ids,
							ImageSelectListener listener, String imgPath) {
		this.imagePath = imgPath;
		this.context = context;
		this.listener = listener;
		this.layoutType = type;
		this.ids = res_ids;

		imageLoader = ImageLoader.getInstance();
		this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loder_img1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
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
		// A new cell is inflated on every call and convertView is ignored, so no state leaks
		// between positions.
		View v = LayoutInflater.from(context).inflate(R.layout.aciopaetrt,
				parent, false);
		ImageView imgView = (ImageView) v.findViewById(R.id.Galclickimgvire);
		imgView.setId(ids[position]);
		imageLoader.displayImage("drawable://" + ids[position], imgView, displayOptions);
		imgView.setOnClickListener(new ImageGridClickListener(this, imgView));
		return v;
	}

	/**
	 * getCount reads ids directly, so after notifyDataSetChanged the grid takes the new length,
	 * and later clicks carry the new path.
	 */
	public void updateData(int[] res_ids, String imgPath) {
		this.ids = res_ids;
		this.imagePath = imgPath;
		notifyDataSetChanged();
	}

}
