/*
 * Loads the selected image for the crop screen off the main thread. onPreExecute builds a
 * full-screen dialog on the owner, fills or collapses its banner ad and shows its progress layout.
 * doInBackground has the owner load its bitmap from selectedPath. onPostExecute publishes the
 * owner's resultBitmap to the shared cache and the touch view.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> 
{
	final Lopatrsdaioj1 activity;
	LinearLayout progressLayout;

	LoadImageTask(Lopatrsdaioj1 mainActivity) 
	{
		activity = mainActivity;
	}

	@Override 
	protected void onPreExecute() 
	{
		super.onPreExecute();
		activity.cropDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		activity.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		activity.cropDialog.setContentView(R.layout.aciopaetri);
		if(EditorApplication.isNetworkAvailable(activity.getApplicationContext()))
		{
			activity.dialogBannerAd = (AdView) activity.cropDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
			.build();
			activity.dialogBannerAd.loadAd(adRequest);
		}
		else
		{
			activity.dialogBannerAd = (AdView) activity.cropDialog.findViewById(R.id.mainLayout1);
			// Without a network the banner is collapsed to zero height instead of requesting an
			// ad.
			activity.dialogBannerAd.getLayoutParams().height=0;	
		}
		progressLayout = (LinearLayout) activity.cropDialog.findViewById(R.id.Cropprogdials);
		progressLayout.setVisibility(View.VISIBLE);
	}

	protected Bitmap processImages(String... params) 
	{
		activity.loadBitmap(true, activity.selectedPath);
		// The task's own result is always null; onPostExecute reads activity.resultBitmap instead.
		return null;
	}

	@Override 
	protected Bitmap doInBackground(String... params) 
	{
		return processImages(params);
	}

	protected void showBitmap(Bitmap bmp) 
	{
		// Runs on the main thread, so the touch view is updated directly, and it hides the
		// progress layout found in onPreExecute.
		EditorApplication.cachedBitmap = activity.resultBitmap;
		activity.touchView.setImageBitmap(activity.resultBitmap);
		progressLayout.setVisibility(View.GONE);
	}

	@Override 
	protected void onPostExecute(Bitmap bmp) 
	{
		showBitmap(bmp);
	}
}
