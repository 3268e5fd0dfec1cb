/*
 * Supplies a grid of swatch cells, one per entry of the colors array. Each cell's view id is its
 * array value, and a click goes through ColorSwatchClickListener to
 * ImageSelectListener.onResourceSelected. Only position 0 shows a fixed drawable. Every other
 * position is filled with its color value.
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

public class ColorSwatchAdapter extends BaseAdapter {

	private int[] colors;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	ImageSelectListener listener;
	private int mode;
	Context context;
	
	public ColorSwatchAdapter(Context context, int mode, int[] colors,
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
		// A new cell is inflated on every call and convertView is ignored, so the state of reused
		// views never matters.
		View v = LayoutInflater.from(context).inflate(R.layout.aciopaetrt,
				parent, false);
		ImageView imgView = (ImageView) v.findViewById(R.id.Galclickimgvire);
		// Storing the value as the view id is how the click handler learns which entry was tapped.
		// Position 0's id is still colors[0], not the drawable shown.
		imgView.setId(colors[position]);
		
		
		// Example: for colors {a, b, c}, cell 0 shows the drawable and cells 1 and 2 get
		// backgrounds b and c.
		if (position ==0)
			imgView.setImageResource(R.drawable.colfont);
		else
			imgView.setBackgroundColor(colors[position]);
		
		imgView.setOnClickListener(new ColorSwatchClickListener(this, imgView));
		return v;
	}



}
