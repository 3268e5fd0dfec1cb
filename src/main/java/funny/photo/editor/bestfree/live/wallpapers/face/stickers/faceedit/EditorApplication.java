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
	/** 1 when the editor opens on the crop's captured bitmap. */
	static int editorSource;
	/** 1 when the result screen shows the viewer's image, 2 when it shows the editor's new save. */
	static int resultSource;
	static int screenWidth;
	static int screenHeight;
	static float scale;
	static String appName;
	/** The file name, without .png, of the editor's latest save. */
	static String savedName;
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
