/*
 * Home screen that writes the app name, screen size and density into EditorApplication statics for
 * later screens, preloads an interstitial, shows a web page when online, and wires four buttons to
 * listener classes. hasStoragePermission asks for storage access, and a denial that reaches
 * onRequestPermissionsResult opens a full-screen dialog whose buttons go to
 * PermissionSettingsListener and PermissionDoneListener. Back opens Lopatrsdaiok1 when online and
 * an exit confirmation when offline. The exit, rate and more-apps dialogs share one layout and
 * differ only in title, text and listeners.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Lopatrsdaiol1 extends Activity {
	private ImageView startButton,rateUsButton,rateButton,myCreationsButton;
	/**
	 * Start at 1080x1920 and are overwritten in onCreate with the real display size; being static,
	 * they can be read by other classes.
	 */
	public static int screenWidth = 1080;
	public static int screenHeight = 1920;
	private WebView webView;
	private InterstitialAd interstitialAd;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aciopaetra);

		// Lopatrsdaioa1 uses this as the folder under DCIM, so it must be set before that screen
		// builds its path.
		EditorApplication.appName = getResources().getString(R.string.appname);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight =size.y;

		EditorApplication.screenWidth = size.x;
		EditorApplication.screenHeight = size.y;
		// density is the dp-to-pixel factor, so a 480 dpi screen gives 3.0 and 10dp becomes 30
		// pixels.
		EditorApplication.scale = getResources().getDisplayMetrics().density;

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId( getString(R.string.ads_int) );
		interstitialAd.setAdListener(new HomeAdCloseListener(this));
		// Loading starts at once so the ad may be ready by the first showInterstitial call.
		loadInterstitial();

		try{

			webView = (WebView)findViewById(R.id.webView);

			// The page loads only when online; exceptions in this block are swallowed, and the
			// buttons below are still wired.
			if(EditorApplication.isNetworkAvailable(getApplicationContext())){

				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.loadUrl( Lopatrsdaios1.decrypt(EditorApplication.encryptedKeyA) + getPackageName() + ".html" );

				webView.setBackgroundColor( Color.TRANSPARENT );
				webView.setVisibility(View.VISIBLE);

			}else{
				webView.setVisibility(View.GONE);

			}

		}catch(Exception e){}


		startButton = (ImageView) findViewById(R.id.ImgStart);
		// Imgrateus and ImgRateus are separate resource ids that differ only in case, and each
		// gets its own listener.
		rateButton = (ImageView) findViewById(R.id.Imgrateus);
		rateUsButton = (ImageView) findViewById(R.id.ImgRateus);
		myCreationsButton = (ImageView) findViewById(R.id.Imgmycrations);

		startButton.setOnClickListener( new EditClickListener(  this ) );
		rateButton.setOnClickListener( new RateButtonListener(  this ) );
		rateUsButton.setOnClickListener( new RateUsButtonListener(  this ) );
		myCreationsButton.setOnClickListener(new GalleryOpenListener(  this ));

	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// hasStoragePermission requests a single permission, so only the first result is checked. An
		// interrupted request gives no results and counts as cancelled.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	private void showPermissionDialog() {

		final Dialog premissionDialog=new Dialog(Lopatrsdaiol1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		premissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		premissionDialog.setContentView(R.layout.aciopaetrn);
		premissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touching outside does not dismiss the dialog, so the user has to pick one of its two
		// buttons, although back can still cancel it.
		premissionDialog.setCanceledOnTouchOutside(false);
		Button setting =(Button)premissionDialog.findViewById(R.id.Premisok);
		Button done =(Button)premissionDialog.findViewById(R.id.Premisdones);

		setting.setOnClickListener(new PermissionSettingsListener(this,premissionDialog));

		done.setOnClickListener(new PermissionDoneListener(this,premissionDialog));

		premissionDialog.show();
	}




	@SuppressLint("NewApi")
	public boolean hasStoragePermission() {
		// Below Android M permissions are granted at install, so the method returns true. On M and
		// later, a missing grant starts a request with code 1 and returns false at once, and the
		// answer arrives later in onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
						PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			return false;
		} else {
			return true;
		}
	}


	final void showInterstitial() {

		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * No request is made while an ad is already loaded, so calling this repeatedly does not queue
	 * extra loads.
	 */
	final void loadInterstitial() {

		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed() {

		// Online, back opens Lopatrsdaiok1 and finishes this screen; offline, it asks for
		// confirmation instead.
		if(EditorApplication.isNetworkAvailable(getApplicationContext())){
			Intent exitIntent = new Intent(Lopatrsdaiol1.this, Lopatrsdaiok1.class);
			exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(exitIntent);
			finish();
		}else{
			showExitDialog();
		}
	}

	public void showExitDialog(){

		// All three dialogs inflate loadxasdo1 and fill its title, message and cancel and ok
		// buttons.
		final Dialog dialog=new Dialog(this);
		dialog.setContentView(R.layout.loadxasdo1);
		dialog.setTitle("Exit Application!");

		Button cancel=(Button)dialog.findViewById(R.id.canslealert);
		Button ok=(Button)dialog.findViewById(R.id.okayalert);

		TextView text=(TextView)dialog.findViewById(R.id.detailinfoalert);
		text.setText("Are you sure you want to Exit ?");

		cancel.setOnClickListener(new ExitDialogCancelListener(this,dialog));
		// FinishClickListener receives only the activity; this dialog is not passed to it.
		ok.setOnClickListener( new FinishClickListener(this) );
		dialog.show();
	}

	public void showRateDialog(){

		final Dialog dialog=new Dialog(this);
		dialog.setContentView(R.layout.loadxasdo1);
		dialog.setTitle("Rate Apps!");

		Button cancel=(Button)dialog.findViewById(R.id.canslealert);
		Button ok=(Button)dialog.findViewById(R.id.okayalert);

		TextView text=(TextView)dialog.findViewById(R.id.detailinfoalert);
		text.setText("Are you sure want to go on Play Store ?");

		cancel.setOnClickListener(new RateDialogCancelListener(this,dialog));
		ok.setOnClickListener( new RateNowListener(this,dialog) );
		dialog.show();
	}

	public void showMoreAppsDialog(){

		final Dialog dialog=new Dialog(this);
		dialog.setContentView(R.layout.loadxasdo1);
		dialog.setTitle("More Application!");

		Button cancel=(Button)dialog.findViewById(R.id.canslealert);
		Button ok=(Button)dialog.findViewById(R.id.okayalert);

		TextView text=(TextView)dialog.findViewById(R.id.detailinfoalert);
		text.setText("Are you sure want to go on Play Store ?");

		cancel.setOnClickListener(new MoreAppsDialogCancelListener(this,dialog));
		// The ok button uses the same RateNowListener as the rate dialog, so both lead to the same
		// action.
		ok.setOnClickListener( new RateNowListener(this,dialog) );
		dialog.show();
	}



}
