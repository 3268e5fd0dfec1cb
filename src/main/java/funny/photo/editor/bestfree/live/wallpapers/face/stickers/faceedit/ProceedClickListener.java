/*
 * Passes the captured image to the next screen through the shared EditorApplication.cachedBitmap
 * and sets editorSource to 1 before the launch.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Captures the edit area and, if that works, continues to StickerEditorActivity.
 */
class ProceedClickListener implements View.OnClickListener 
{
	final Lopatrsdaioj1 owner;

	ProceedClickListener(Lopatrsdaioj1 mainActivity) 
	{
		owner = mainActivity;
	}

	@Override 
	public void onClick(View v) 
	{
		EditorApplication.cachedBitmap = Lopatrsdaioj1.captureView(owner.cropLayout);
		Intent intent = new Intent(owner, StickerEditorActivity.class);
		// A null capture leaves the crop dialog open and only shows a retry toast; the intent
		// built above is then unused.
		if (EditorApplication.cachedBitmap != null)
		{
			// The crop dialog is dismissed before the next screen starts, and the interstitial is
			// requested after the launch.
			owner.cropDialog.dismiss();
			EditorApplication.editorSource = 1;
			owner.startActivity(intent);
			owner.showInterstitial();
		}
		else
			Toast.makeText(owner.getApplicationContext(),
					"Please try again!!!", Toast.LENGTH_LONG).show();
	}
}
