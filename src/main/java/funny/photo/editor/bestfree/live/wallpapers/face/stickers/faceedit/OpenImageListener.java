package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Responds to user click at specific gallery item.
 * @see Lopatrsdaioy1
 * @see Lopatrsdaioh1
 */
class OpenImageListener implements AdapterView.OnItemClickListener {
	/** The bound activity. */
	final Lopatrsdaioy1 activity;
	OpenImageListener(Lopatrsdaioy1 owner) {
		this.activity = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(activity, Lopatrsdaioh1.class);
		// The path is handed over twice: once through the static field and once as the "imgPath"
		// extra. The clicked position must be a valid index into photoList.
		Lopatrsdaioh1.imagePath = activity.photoList.get(position).getSecond();
		intent.putExtra("imgPath", activity.photoList.get(position).getSecond());
		activity.startActivity(intent);
	}
}
