package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application. Its statics carry the picked photo, the screen size and the save names between
 * the screens; it starts the image loader.
 */
public class EditorApplication extends Application {

	static Bitmap cachedBitmap;
	static int columns;
	static int sampleSize;
	static int screenWidth;
	static int screenHeight;
	static float scale;
	static String tempName;
	static String pendingPath;
	static String userTag = "user";
	static String marketUrl = "market://details?id=funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit";
	/** The two web addresses are hidden strings; this build holds none of them. */
	static String encryptedKeyA = "";
	static String encryptedKeyB = "";

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * True when the active network is connected.
	 */
	static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
