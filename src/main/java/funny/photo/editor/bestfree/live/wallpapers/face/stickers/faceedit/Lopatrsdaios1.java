package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Opened by My creations while nothing is saved: its start control opens the picker.
 * decrypt is a stand-in: the web addresses it is given are hidden strings, and it decodes nothing.
 */
public class Lopatrsdaios1 extends Activity {
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aciopaetrv);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_int));
		interstitialAd.setAdListener(new AdCloseToActivityListener(this));
		loadInterstitial();

		findViewById(R.id.Imgstartsplash).setOnClickListener(new StartActivityClickListener(this));
	}

	final void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	/** Stand-in: returns the hidden string as it is given. */
	public static String decrypt(String text) {
		return text;
	}
}
