/*
 * Click handler for one ColorSwatchAdapter cell: it forwards the cell's view id, which is the
 * swatch's color array value, to the adapter listener's onResourceSelected.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.widget.ImageView;

class ColorSwatchClickListener implements View.OnClickListener {
	private final ImageView imageView;
	final ColorSwatchAdapter adapter;
	ColorSwatchClickListener(ColorSwatchAdapter adapter, ImageView view) {
		this.adapter = adapter;
		 this.imageView = view;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onResourceSelected(imageView.getId());
	}
}
