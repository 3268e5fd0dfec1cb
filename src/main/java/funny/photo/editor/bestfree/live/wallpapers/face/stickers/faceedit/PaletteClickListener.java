/*
 * Click handler for a palette button built by ColorPaletteHelper: it sends the button's view id,
 * which is its color drawable resource id, to onColorSelected.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.widget.ImageView;

class PaletteClickListener implements View.OnClickListener {
	private final ImageSelectListener listener;
	private final ImageView imageView;

	PaletteClickListener(ImageSelectListener listener, ImageView view) {
		this.listener = listener;
		this.imageView = view;
	}

	@Override
	public void onClick(View v) {

		listener.onColorSelected(imageView.getId());

	}

}
