/*
 * Supplies a grid of color cells, one per entry of the colors array. Each cell's view id is set to
 * its array value, and a click goes through ColorGridClickListener, which reports that id to
 * ImageSelectListener.onColorChanged. The first two positions show fixed drawables instead of a
 * fill, but they still carry their array values as ids.
 */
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

public class ColorGridAdapter extends BaseAdapter {

	private int[] colors;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	ImageSelectListener listener;
	private int mode;
	Context context;
	
	public ColorGridAdapter(Context context, int mode, int[] colors,
			ImageSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.mode = mode;
		this.colors = colors;

		imageLoader = ImageLoader.getInstance();
		this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loder_img1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return colors.length;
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
		// A fresh cell is inflated on every call and convertView is ignored, so nothing from a
		// recycled cell carries over.
		View v = LayoutInflater.from(context).inflate(R.layout.aciopaetrt,
				parent, false);
		ImageView imgView = (ImageView) v.findViewById(R.id.Galclickimgvire);
		// The color value doubles as the view id, so the click handler can read it back without
		// looking at the array.
		imgView.setId(colors[position]);
		
		
		// Positions 0 and 1 get icon drawables. From position 2 on, the array value is painted as
		// the background color.
		if (position ==0)
			imgView.setImageResource(R.drawable.deultcols);
		else if (position ==1)
			imgView.setImageResource(R.drawable.colfont);
		else
			imgView.setBackgroundColor(colors[position]);
		
		
		
		imgView.setOnClickListener(new ColorGridClickListener(this, imgView));
		return v;
	}



}
