/*
 * Blocking progress dialog with a frame animation and an optional message. The constructor builds
 * a translucent, untitled, non-cancelable Dialog from the aciopaetro layout and takes the
 * AnimationDrawable from its image view. show starts the animation and the dialog together, and
 * dismiss stops both. setMessage may be called before show.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
	
	private Context context;
	private ImageView imageView;
	private TextView messageView;
	private Dialog dialog;
	private AnimationDrawable animation;

	/**
	 * context must be an Activity, because initViews casts it to get a layout inflater.
	 */
	public LoadingDialog(Context context) {
		this.context = context;
		initViews();
	}

	@SuppressLint("InflateParams")
    private void initViews() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity)context).getLayoutInflater().inflate(R.layout.aciopaetro, null));
		// Back presses cannot close it, so callers must call dismiss.
		dialog.setCancelable(false);
		imageView = (ImageView)dialog.findViewById(R.id.Cropprogimgview);
		messageView = (TextView)dialog.findViewById(R.id.Cropdialtexts);
		// The layout's image drawable must be an AnimationDrawable or this cast throws.
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.setCallback(imageView);
	    animation.setVisible(true, true);
	}

	public void show() {
		// A second show while the dialog is visible does nothing, so the animation is not
		// restarted.
		if (animation != null && !dialog.isShowing()) {
			animation.start();
			dialog.show();
		}
	}
	
	public void setMessage(String message) {
		if (messageView != null) {
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}

	public void dismiss() {
		if (animation != null) {
			animation.stop();
		}
		dialog.dismiss();
	}

}
