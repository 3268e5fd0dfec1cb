/*
 * Click handler for one font row: it forwards the row's tag, the font's asset path set by
 * FontAdapter, to the adapter listener's onFontSelected.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
	private final TextView textView;
	final FontAdapter adapter;
	FontClickListener(FontAdapter adapter, TextView view) {
		this.adapter = adapter;
		 this.textView = view;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onFontSelected(textView.getTag());
	}
}
