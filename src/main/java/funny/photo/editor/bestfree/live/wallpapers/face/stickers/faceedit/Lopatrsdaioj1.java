/*
 * Lets the user pick a photo from a GalleryPicker strip and then opens a full-screen crop dialog
 * that holds an ImgTouchvi view, with banners on the activity and on the dialog plus an
 * interstitial. GalleryPicker reports the choice through onPathSelected, which stores selectedPath
 * and calls showCropDialog. That method rebuilds the dialog, starts LoadImageTask and sizes the
 * crop area to two thirds of the screen. loadBitmap decodes a path into resultBitmap, limited by
 * the display size and recycling any earlier bitmap. captureView renders a view into a new
 * ARGB_8888 bitmap.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Lopatrsdaioj1 extends Activity implements PathListener {

	/**
	 * Public and static, so its value outlives this activity instance; onCreate sets it back to 0.
	 */
	public static int mode = 0;
	public static String lastPath = null;
	ImgTouchvi touchView;
	int screenWidth;
	int screenHeight;
	Bitmap resultBitmap;
	Dialog cropDialog;
	Display display;
	Point screenSize;
	RelativeLayout cropLayout;
	private LinearLayout galleryLayout;
	private GalleryPicker galleryPicker;
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	AdView dialogBannerAd;
	public static String tag = "t";
	/**
	 * Pixel limit for decoded bitmaps; loadBitmap fetches a fresh Point on each call, so the
	 * divide-by-three below never compounds across calls.
	 */
	private Point maxSize;
	String selectedPath;



	@Override
	public void onBackPressed() {

		// RESULT_CANCELED tells a caller that started this screen for a result that no image was
		// chosen.
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	/**
	 * When no ad is ready this only requests one, so the ad can appear on a later call but not on
	 * this one.
	 */
	final void showInterstitial() {

		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial(){

		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}

	}

	/**
	 * Both branches run identical steps, so the decoded result does not depend on isCamera.
	 */
	final void loadBitmap(boolean isCamera,String path){
		maxSize = getDisplaySize();

		if (isCamera) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// inJustDecodeBounds reads only the image header, filling outWidth and outHeight
			// without allocating pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);

			// When either side is 1500 pixels or more, the limit shrinks to a third of the screen
			// with integer division, so 1080x1920 becomes 360x640; smaller images use the full
			// screen size.
			if (options.outHeight >= 1500 || options.outWidth >= 1500) {
				maxSize.x = maxSize.x / 3;
				maxSize.y = maxSize.y / 3;
			}
			// The previous bitmap is freed before decoding so two full images are not held at
			// once.
			if (resultBitmap != null) {
				resultBitmap.recycle();
				resultBitmap = null;
			}
			try {
				// On OutOfMemoryError or any other exception, resultBitmap ends up null, so
				// callers have to handle a null result.
				resultBitmap = ImageLoader.decodeSampledBitmap(path, maxSize);
			} catch (OutOfMemoryError e) {
				if (resultBitmap != null) {
					resultBitmap.recycle();
					resultBitmap = null;

					System.gc();
				}

			} catch (Exception e) {

			}

		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);

			if (options.outHeight >= 1500 || options.outWidth >= 1500) {
				maxSize.x = maxSize.x / 3;
				maxSize.y = maxSize.y / 3;
			}
			if (resultBitmap != null) {
				resultBitmap.recycle();
				resultBitmap = null;
			}
			try {
				resultBitmap = ImageLoader.decodeSampledBitmap(path, maxSize);
			} catch (OutOfMemoryError e) {
				if (resultBitmap != null) {
					resultBitmap.recycle();
					resultBitmap = null;

					System.gc();
				}
			} catch (Exception e) {

			}
		}
	}

	public static Bitmap captureView(View view) {
		Bitmap bitmap = null;
		// An unmeasured view with height 0 is measured with WRAP_CONTENT and laid out at the
		// origin to get its natural size; a laid-out view is drawn at its current size. If both
		// sizes end up zero, createBitmap throws IllegalArgumentException.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
		}


		return bitmap;
	}


	@SuppressLint("NewApi")
	public void showCropDialog() {

		// Each call creates a new dialog and stores it in cropDialog, so touchView, cropLayout and
		// dialogBannerAd are looked up again from it below.
		cropDialog = new Dialog(Lopatrsdaioj1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.aciopaetri);


		try{

			if(EditorApplication.isNetworkAvailable(getApplicationContext())){
				dialogBannerAd = (AdView)  cropDialog.findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				dialogBannerAd.loadAd(adRequest);
			}else{
				dialogBannerAd = (AdView)  cropDialog.findViewById(R.id.mainLayout1);
				dialogBannerAd.getLayoutParams().height = 0;
			}

		}catch(Exception e){}

		try {

			// The task receives this activity and AppConfig.label; exceptions thrown while
			// starting it are swallowed, and the dialog is still set up.
			new LoadImageTask(Lopatrsdaioj1.this)
					.execute(AppConfig.label);
		} catch (Exception e) {
		}



		cropLayout = (RelativeLayout) cropDialog
				.findViewById(R.id.Cropdialrelasch);
		touchView = (ImgTouchvi) cropDialog
				.findViewById(R.id.Cropdialtouchimgs);

		display = getWindowManager().getDefaultDisplay();
		screenSize = new Point();
		display.getSize(screenSize);
		screenWidth = screenSize.x;
		screenHeight = screenSize.y;
		// The crop area is two thirds of the screen, so 1080x1920 gives 720x1280, whereas onCreate
		// sized its dialog to one half.
		cropLayout.getLayoutParams().width = (int) (screenWidth / 1.5);
		cropLayout.getLayoutParams().height = (int) (screenHeight / 1.5);
		Button proceedButton = (Button) cropDialog
				.findViewById(R.id.Cropdialsavbtns);
		Button rotateButton = (Button) cropDialog.findViewById(R.id.Cropdialrotte);
		proceedButton.setOnClickListener(new  ProceedClickListener(this));

		rotateButton.setOnClickListener(new RotateImageListener(this));
		cropDialog.show();

	}




	@Override
	public void onPathSelected(String path) {
		// The path is stored before showCropDialog runs, so it is already set when the dialog and
		// its task start.
		selectedPath = path;
		showCropDialog();
	}


	@SuppressLint("NewApi")
	private Point getDisplaySize() {
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		// getSize does not exist on older platforms and fails there with NoSuchMethodError; the
		// fallback reads the older getWidth and getHeight.
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature( Window.FEATURE_NO_TITLE );
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.aciopaetrh);

		maxSize = getDisplaySize();



		try{

			if(EditorApplication.isNetworkAvailable(getApplicationContext())){
				bannerAd = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(adRequest);
			}else{
				bannerAd = (AdView) findViewById(R.id.mainLayout1);
				bannerAd.getLayoutParams().height = 0;
			}

		}catch(Exception e){}




		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId( getString(R.string.ads_int) );
		interstitialAd.setAdListener(new ImageAdCloseListener(this));
		loadInterstitial();




		galleryLayout = (LinearLayout) findViewById(R.id.Galviewsalina);
		// GalleryPicker receives this activity twice, as the context and as the PathListener that
		// gets selections.
		galleryPicker = new GalleryPicker(this, galleryLayout, this);
		// Reset on every creation because the field is static and may keep a value from an earlier
		// instance.
		mode = 0;

		// An initial crop dialog and its banner are built here; showCropDialog later replaces the
		// field with a new dialog before calling show.
		cropDialog = new Dialog(Lopatrsdaioj1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.aciopaetri);

		if(EditorApplication.isNetworkAvailable(getApplicationContext())){
			dialogBannerAd = (AdView)  cropDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			dialogBannerAd.loadAd(adRequest);
		}else{
			dialogBannerAd = (AdView)  cropDialog.findViewById(R.id.mainLayout1);
			dialogBannerAd.getLayoutParams().height = 0;
		}


		cropLayout = (RelativeLayout) cropDialog.findViewById(R.id.Cropdialrelasch);
		touchView = (ImgTouchvi) cropDialog.findViewById(R.id.Cropdialtouchimgs);



		display = getWindowManager().getDefaultDisplay();
		screenSize = new Point();
		display.getSize(screenSize);
		screenWidth = screenSize.x;
		screenHeight = screenSize.y;

		// Half of the screen, so a 1080x1920 display gives 540x960.
		cropLayout.getLayoutParams().width = screenWidth / 2;
		cropLayout.getLayoutParams().height = screenHeight / 2;


	}


	@Override
	protected void onDestroy() {

		System.gc();
		// An exception from the first banner skips the second, but super.onDestroy still runs.
		try {

			if (bannerAd != null){
				bannerAd.destroy();
			}
			if(dialogBannerAd != null){
				dialogBannerAd.destroy();
			}
		}catch (Exception e){}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		
		// Both banners are paused together because the dialog's banner belongs to this activity's
		// lifetime.
		try {
			if (bannerAd != null) {
				bannerAd.pause();
			}
			if(dialogBannerAd != null){
				dialogBannerAd.pause();
			}
		}catch (Exception e){}
		super.onPause();
	}

	@Override
	public void onResume() {
		
		super.onResume();
		try {
			if (bannerAd != null) {
				bannerAd.resume();
			}
			if(dialogBannerAd != null){
				dialogBannerAd.resume();
			}
		}catch (Exception e){}
	}





}
