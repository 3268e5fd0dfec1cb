/*
 * Click handler for one ColorGridAdapter cell: it reads the color value stored as the cell's view
 * id and passes it to the adapter listener's onColorChanged.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.widget.ImageView;

class ColorGridClickListener implements View.OnClickListener {
	private final ImageView imageView;
	final ColorGridAdapter adapter;
	ColorGridClickListener(ColorGridAdapter adapter, ImageView view) {
		this.adapter = adapter;
		 this.imageView = view;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onColorChanged(imageView.getId());
	}
}
