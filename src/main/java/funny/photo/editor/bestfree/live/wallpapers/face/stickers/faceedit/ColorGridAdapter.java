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
 * Color grid whose first two cells show images instead of colors. A click reports the value stored
 * at that position in colors.
 */
public class ColorGridAdapter extends BaseAdapter {

	private int[] colors;
	private d_2 displayOptions;
	private g_2 imageLoader;
	ImageSelectListener listener;
	private int mode;
	Context context;
	
	public ColorGridAdapter(Context constex, int mode, int[] res_ids,
			ImageSelectListener listener) {
		this.context = constex;
		this.listener = listener;
		this.mode = mode;
		this.colors = res_ids;

		imageLoader = g_2.a();
		this.displayOptions = new f_2().b(R.drawable.loder_img1)
				.d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery).a();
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
		View v = LayoutInflater.from(context).inflate(R.layout.aciopaetrt,
				parent, false);
		ImageView imgView = (ImageView) v.findViewById(R.id.Galclickimgvire);
		// The view ID holds colors[position], and ColorGridClickListener passes it to
		// onColorChanged.
		imgView.setId(colors[position]);
		
		
		// Positions 0 and 1 show fixed drawables. Every later entry is used as an ARGB background
		// color, so colors needs at least two leading entries.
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
