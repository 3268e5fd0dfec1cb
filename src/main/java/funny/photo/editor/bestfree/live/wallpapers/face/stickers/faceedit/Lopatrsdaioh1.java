/*
 * Shows one image whose path arrives as the "imgPath" intent extra, with delete and share buttons,
 * a banner and an interstitial ad. The path is kept in the static imagePath so Lopatrsdaioa1 can
 * read it when resultSource is 1. The interstitial is created and preloaded in onCreate and
 * reports to AdCloseListener. showInterstitial shows it if it is ready and otherwise starts
 * another load.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Lopatrsdaioh1 extends Activity {
	private ImageView imageView;
	private Bitmap bitmap;
	private ImageView deleteButton;
	private ImageView shareButton;
	private InterstitialAd interstitialAd;
	/**
	 * Static so the next screen can read it; each onCreate overwrites it, so it holds the most
	 * recently opened image's path.
	 */
	public static String imagePath;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aciopaetrb);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId( getString(R.string.ads_int) );
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitial();

		// Any exception while setting up the banner is swallowed and may leave adView null, which
		// is why the lifecycle methods check it.
		try{

			if(EditorApplication.isNetworkAvailable(getApplicationContext())){
				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}else{
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}

		}catch(Exception e){}


		imageView = (ImageView) findViewById(R.id.ImgShowa);
		deleteButton = (ImageView) findViewById(R.id.Delimgs);
		shareButton = (ImageView) findViewById(R.id.Imgshrs);


		imagePath = getIntent().getStringExtra("imgPath");
		// A missing or undecodable path gives a null bitmap, and the view then shows nothing.
		bitmap = BitmapFactory.decodeFile(imagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();
		deleteButton.setOnClickListener(new DeleteDialogListener(this));
		shareButton.setOnClickListener(new OpenActivityListener(this));

	}







	@Override
	protected void onDestroy() {


		// The decoded bitmap belongs to this activity only, so it is recycled here, while the
		// static imagePath stays set for other screens.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();

		if (adView != null){
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {


		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {


		super.onResume();
		if (adView != null) {
			adView.resume();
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
	 * interstitialAd must already be constructed; no request is made while an ad is loaded, so
	 * repeated calls don't stack loads.
	 */
	final void loadInterstitial(){

		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}

	}





}
