/*
 * Displays a saved image at full width and wires share and wallpaper listeners, while a banner ad
 * follows the activity lifecycle. onCreate picks the image source: when
 * EditorApplication.resultSource is 1, it reuses the static imagePath that Lopatrsdaioh1 set from
 * its intent. Otherwise it builds a DCIM path from EditorApplication.appName, which Lopatrsdaiol1
 * sets, and EditorApplication.savedName. The chosen file is both shown in the ImageView through
 * Universal Image Loader and decoded into the bitmap field. getImageUri is a static helper that
 * maps a File to a MediaStore content Uri, querying first and inserting only when no row matches
 * and the file exists.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Shows the finished image with two action buttons. Which file is shown depends on whether
 * EditorApplication.resultSource equals 1.
 */
public class Lopatrsdaioa1 extends Activity {
	public static String tag = "a";
	private ImageView shareImage;
	/**
	 * Package-visible, like imageFile, and filled in onCreate from the same path that is
	 * displayed.
	 */
	Bitmap bitmap;
	private ImageView wallpaperButton;
	private ImageView shareButton;
	File imageFile;
	private AdView bannerAd;
	private String placeholder = " ";
	
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aciopaetru);

		shareImage = (ImageView) findViewById(R.id.Shareimgimgs);
		// Online, the layout keeps its inflated sizes and a banner request is sent; offline, the
		// banner is collapsed to zero height and the image view becomes a square the width of the
		// screen.
		if(EditorApplication.isNetworkAvailable(getApplicationContext())){
			bannerAd = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			bannerAd.loadAd(adRequest);
		}else{
			bannerAd = (AdView) findViewById(R.id.mainLayout1);
			bannerAd.getLayoutParams().height = 0;

			DisplayMetrics outMetrics = new DisplayMetrics ();
			Display display = this.getWindowManager().getDefaultDisplay();
			display.getMetrics(outMetrics);

			// widthPixels is the current display width in pixels, so a 1080 pixel wide screen
			// gives a 1080 by 1080 image view.
			int width = outMetrics.widthPixels;
			shareImage.getLayoutParams().height = width;
			shareImage.getLayoutParams().width = width;
			
		}


		imageLoader  = ImageLoader.getInstance();
		// The loader shows the loading drawable while the file decodes, and the gallery icon for
		// an empty Uri or a failed load.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loder_img1)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.build();

		shareButton = (ImageView) findViewById(R.id.Shareimgpica);
		wallpaperButton = (ImageView) findViewById(R.id.Shareimgpicd);

		if(EditorApplication.resultSource == 1){
			imageFile = new File(Lopatrsdaioh1.imagePath);
			imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);
			// decodeFile returns null when the file cannot be decoded, leaving bitmap null.
			bitmap = BitmapFactory.decodeFile(Lopatrsdaioh1.imagePath);
		}else{
			// The path is <external root>/DCIM/<appName>/<savedName>.png. The decode two lines
			// below rebuilds the same string, so the two must change together.
			imageFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + EditorApplication.appName + "/" + EditorApplication.savedName + ".png");
			imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);
			bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/DCIM/" + EditorApplication.appName + "/" + EditorApplication.savedName + ".png");
		}
		

		shareButton.setOnClickListener(new ShareImageClickListener(this));
		wallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));

	}


	@Override
	protected void onDestroy() {
		
		if (bannerAd != null){
			bannerAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {


		// The banner is paused before the superclass call here and resumed after it in onResume,
		// so the ad stops refreshing while the screen is hidden.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {


		super.onResume();

		if (bannerAd != null) {
			bannerAd.resume();
		}
	}
	
	// Looks the file up in the MediaStore; inserts it when it is not indexed yet.
	public static Uri getImageUri(Context inContext, File file) {
		Uri fileUri = null;
		String filePath = file.getAbsolutePath();
		// The selection compares the DATA column with the absolute path exactly, and only the _ID
		// column is requested.
		Cursor cursor = inContext.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,  
				new String[] { MediaStore.Images.Media._ID }, 
				MediaStore.Images.Media.DATA + "=? ", 
				new String[] { filePath }, null);
		
		if (cursor != null && cursor.moveToFirst()) {   
		    int id = cursor.getInt(cursor   
		            .getColumnIndex(MediaStore.MediaColumns._ID));
		    cursor.close();
		    return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		} else {
		    // A row is inserted only when the file is on disk, and it carries only the DATA path;
		    // otherwise fileUri stays null and the caller receives null.
		    if (file.exists()) {
		        ContentValues values = new ContentValues();
		        values.put(MediaStore.Images.Media.DATA, filePath);
		        fileUri = inContext.getContentResolver().insert(
		            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		    }
		    // This branch is also reached with an empty cursor that was not closed above, so it is
		    // closed here.
		    if (cursor != null) {
		        cursor.close();
		    }
		}
		
		return fileUri;
	}




}
