/*
 * Lists fonts by asset path. Each row's TextView is drawn in the typeface loaded from the asset
 * named at that position. The name is stored as the view's tag, so FontClickListener can pass it
 * to onFontSelected.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {

	private String[] fontNames;
	private DisplayImageOptions displayOptions;
	ImageSelectListener listener;
	private int mode;
	Context context;
	
	public FontAdapter(Context context, int mode, String[] fontnames,
			ImageSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.mode = mode;
		this.fontNames = fontnames;

	
		this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loder_img1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return fontNames.length;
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
		// Inflates a new row for each call without reusing convertView, so the typeface is loaded
		// again each time a row is shown.
		View v = LayoutInflater.from(context).inflate(R.layout.aciopaetrq,
				parent, false);
		TextView textview = (TextView) v.findViewById(R.id.txtviews);

		// The tag holds the asset path String, which the click handler forwards unchanged as an
		// Object.
		textview.setTag(fontNames[position]);
		// Typeface.createFromAsset reads the font file on each call. A name with no matching asset
		// makes it throw a RuntimeException.
		textview.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[position]));
		textview.setOnClickListener(new FontClickListener(this, textview));
		return v;
	}



}
