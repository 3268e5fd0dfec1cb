/*
 * Click handler for one ImageGridAdapter cell: it sends the cell's view id, which is its drawable
 * resource id, together with the adapter's imagePath at click time to onImageSelected.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.widget.ImageView;

class ImageGridClickListener implements View.OnClickListener {
	private final ImageView imageView;
	final ImageGridAdapter adapter;
	ImageGridClickListener(ImageGridAdapter adapter, ImageView view) {
		this.adapter = adapter;
		 this.imageView = view;
	}

	@Override
	public void onClick(View v) {
	
		adapter.listener.onImageSelected(imageView.getId(), adapter.imagePath);

	}
}
