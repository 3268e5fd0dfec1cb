/*
 * Shows a photo and lets the user place image stickers and a styled text field over it, tint the
 * chosen sticker, and save the composed layer as a PNG. onCreate puts
 * EditorApplication.cachedBitmap on screen, loads a banner and an interstitial ad, fills the color
 * strip, and wires the touch layer. onWindowFocusChanged then sizes that layer to the photo. Picks
 * from the sticker grid arrive in onImageSelected, which adds a StickerView to the static
 * touchLayer, and onImageConfirmed records which view and file type later color picks act on. The
 * text dialog must be shown before the text callbacks run, because they use the views it looks up.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * It is the click listener for the three toolbar buttons and the ImageSelectListener that the
 * grids, palettes and sticker views call back into, so most work happens in those callbacks.
 */
public class StickerEditorActivity extends Activity implements
		View.OnClickListener, ImageSelectListener {

	private static final String TAG = StickerEditorActivity.class
			.getSimpleName();

	ImgTouchvi photoView;
	Bitmap photoBitmap;
	String imagePath;
	/**
	 * Built once, when the class loads, by joining four static strings, so later changes to any of
	 * them do not reach this value.
	 */
	public static String outputPath = StoragePaths.rootDir + GalleryPicker.keyName
			+ AppConfig.prefix + EditorApplication.userTag;

	/**
	 * Filled in by onWindowFocusChanged from the photo view's measured size, and zero before the
	 * window first gains focus.
	 */
	private int photoWidth, photoHeight;
	/**
	 * Replaced by each getDisplaySize call. reloadPhoto divides it in place, so it can hold a
	 * third of the screen size after a large image.
	 */
	private Point displaySize;

	View stickerIncludeView;
	private Dialog stickerDialog;
	private GridView gridViewsAll;
	ImageGridAdapter allImagesAdapter;
	/**
	 * Looked up again from each new sticker dialog, so they always point at the dialog most
	 * recently built.
	 */
	ImageView imageCategoryAButton, imageCategoryBButton, vectorCategoryCButton, vectorCategoryDButton, vectorCategoryEButton, vectorCategoryFButton, vectorCategoryGButton;
	StickerView stickerView;

	/**
	 * Set only by onImageConfirmed, and onColorSelected dereferences it along with
	 * currentSelectedType, so a color pick must come after a confirm.
	 */
	private ImageView currentSelectedImageView;
	private String currentSelectedType;

	private InterstitialAd interstitialAd;


	private RelativeLayout collageLayer;
	/**
	 * Static so that the static clearStickerSelection can reach it; each onCreate overwrites it
	 * with that activity's layer.
	 */
	static RelativeLayout touchLayer;
	/**
	 * adViewDialog stays null until the sticker dialog is first shown, which is why the lifecycle
	 * methods check both views for null.
	 */
	private AdView adViewDialog,adView;
	/**
	 * Stays 0 unless the intent carries a "frame" key, and is passed to ColorPaletteHelper when
	 * the color strip is built.
	 */
	private int frameType;




	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aciopaetrc);
		// The interstitial is created before loadInterstitialAd runs, since that method calls
		// isLoaded on it without a null check.
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getString(R.string.ads_int));

		interstitialAd.setAdListener(new AdCloseToEditorListener(this));

		loadInterstitialAd();


		// With a network the banner loads a child-directed request. Without one, its height is set
		// to 0 before the first layout, so it takes up no space.
		if (EditorApplication.isNetworkAvailable(this.getApplicationContext())) {
			 adView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true)
					.build();
			adView.loadAd(adRequest);

		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
			layoutParams.height = 0;
		}


		displaySize = getDisplaySize();

		stickerIncludeView = findViewById(R.id.Stickerincluderas);

		photoView = (ImgTouchvi) findViewById(R.id.photocadnumberaa);
		// The cached bitmap is shown at once, so the screen has a photo even if the block below
		// fails or runs later.
		photoView.setImageBitmap(EditorApplication.cachedBitmap);
		photoView.setVisibility(View.VISIBLE);

		collageLayer = (RelativeLayout) findViewById(R.id.Stickerchrelas);
		touchLayer= (RelativeLayout) findViewById(R.id.Stickertouchviews);

		try {

			// When editorSource is 1, the cached bitmap set above is kept. Otherwise the frame type and
			// path come from the intent extras. Any exception in this block is swallowed and
			// leaves the cached bitmap on screen.
			if (EditorApplication.editorSource == 1) {
				photoView.setImageBitmap(EditorApplication.cachedBitmap);

			}else{
				Bundle extras = getIntent().getExtras();
				if (extras != null) {
					// The presence check uses the "frame" key but the values are read from "type"
					// and "path". A missing "type" gives 0 and a missing "path" gives null.
					if (extras.containsKey("frame")) {
						frameType = extras.getInt("type");
						imagePath = extras.getString("path");
					}
				}

				// ReloadPhotoTask runs in the background with AppConfig.label, so the photo may
				// change after onCreate returns.
				new ReloadPhotoTask(this).execute(AppConfig.label);

			}
		} catch (Exception e) {
		}

		// The strip is filled into the horizontal layout with this activity as its listener, so
		// taps there reach this class's callbacks.
		ColorPaletteHelper.populateColors(this,
				(LinearLayout) findViewById(R.id.Horilinas),
				this, frameType);

		// Taps on empty parts of the touch layer go to HidePanelListener, which gets this
		// activity.
		touchLayer.setOnClickListener(new HidePanelListener(this));

	}
	/**
	 * Runs when the window gains focus and again when it loses it. Each time it gives the touch
	 * layer the photo view's current size, so stickers are laid out over the photo area only. The
	 * new size is used on the next layout pass.
	 */
	@Override
	public void onWindowFocusChanged(boolean b) {
		photoWidth = photoView.getWidth();
		photoHeight = photoView.getHeight();

		touchLayer.getLayoutParams().width=photoWidth;
		touchLayer.getLayoutParams().height=photoHeight;


	}


	/**
	 * Decodes imgPath into photoBitmap at no more than about the display size and frees the
	 * previous bitmap first. The size check reads the imagePath field. For a 1080x1920 screen and
	 * a 3000x2000 image the target becomes 360x640. After an OutOfMemoryError or any other
	 * exception photoBitmap is left null and nothing is reported, so readers must check it for
	 * null.
	 */
	void reloadPhoto(boolean reloadFlag, String imgPath) {

		displaySize = getDisplaySize();

		if (reloadFlag) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
			// allocated, so the size test costs little memory.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			// Large images are decoded at a third of the display size
			if (options.outHeight >= 1500 || options.outWidth >= 1500) {
				displaySize.x = displaySize.x / 3;
				displaySize.y = displaySize.y / 3;
			}

			// The old pixels are freed before the new decode, so the two bitmaps never take memory
			// at the same time.
			if (photoBitmap != null) {
				photoBitmap.recycle();
				photoBitmap = null;
			}

			try {
				photoBitmap = ImageLoader.decodeSampledBitmap(imgPath,
						displaySize);
			} catch (OutOfMemoryError e) {
				if (photoBitmap != null) {
					photoBitmap.recycle();
					photoBitmap = null;
					System.gc();
				}
			} catch (Exception e) {

			}

		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			if (options.outHeight >= 1500 || options.outWidth >= 1500) {
				displaySize.x = displaySize.x / 3;
				displaySize.y = displaySize.y / 3;
			}

			if (photoBitmap != null) {
				photoBitmap.recycle();
				photoBitmap = null;
			}

			try {
				photoBitmap = ImageLoader.decodeSampledBitmap(imgPath,
						displaySize);
			} catch (OutOfMemoryError e) {
				if (photoBitmap != null) {
					photoBitmap.recycle();
					photoBitmap = null;
					System.gc();
				}
			} catch (Exception e) {

			}

		}

	}

	/**
	 * Returns a new Point on each call, so callers may change it freely.
	 */
	@SuppressLint("NewApi")
	private Point getDisplaySize() {
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		try {
			// Display.getSize needs API 13. Older devices throw NoSuchMethodError, and the catch
			// falls back to the deprecated width and height getters.
			display.getSize(size);
		} catch (NoSuchMethodError ignore) { // Older device
			size.x = display.getWidth();
			size.y = display.getHeight();

		}
		return size;
	}

	@Override
	public void onClick(View v) {
		// Each button first hides the selection handles on all stickers. For the sticker and text
		// buttons the color strip is also hidden before their dialog opens.
		if (v.getId() == R.id.Stickerb) {

			stickerIncludeView.setVisibility(View.GONE);
			clearStickerSelection();
			showStickerDialog();

		} else if (v.getId() == R.id.Stickerc) {

			// Handles are hidden before the capture so that they are not drawn into the saved
			// bitmap.
			clearStickerSelection();
			try {
				// captureStickerLayer draws the layer once here and again for the save. Any
				// exception, such as the IllegalArgumentException that createBitmap throws for a
				// zero-size layer, is dropped, and nothing is saved or shown.
				if (captureStickerLayer() != null) {
					try {
						saveCollageAsync(captureStickerLayer());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(this, "Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.Stickerimga) {
			clearStickerSelection();
			stickerIncludeView.setVisibility(View.GONE);
			showTextDialog();

		}
	}

	private void saveCollageAsync(Bitmap collageBitmap) throws FileNotFoundException{
		// The activity is passed twice, as the task's context and as its owner, together with the
		// captured bitmap.
		new SaveImageTask(this,this,collageBitmap).execute();
	}

	/**
	 * Writes the bitmap as a PNG into DCIM/<app name>/ on external storage, creating the folder if
	 * it is absent. It also asks the media scanner to index the file. The file name comes from
	 * EditorApplication.savedName.
	 */
	public boolean saveBitmapToGallery(String pendingPath, int length,
									   Bitmap bitmap) {
		// The result is false only when FileNotFoundException or IOException is caught. Other
		// exceptions, such as a SecurityException, are not caught and reach the caller.
		boolean savedToSdcard=true;
		String folderpath = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.appname) + "/";
		try {
			File filefolderpath = new File(folderpath);
			if (!filefolderpath.exists()) {
				filefolderpath.mkdirs();
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The name depends only on EditorApplication.savedName, so saves with the same name go
			// to the same file.
			File f = new File(folderpath, EditorApplication.savedName + ".png");
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f, true);

			try {
				// The PNG is first encoded in memory and then written in one call. PNG is
				// lossless, so the quality argument of 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
				fo.write(bytes.toByteArray());
			} finally {
				// Closing in finally releases the file even when compress or write throws.
				fo.close();
			}
		    // The scan request is sent only after the write has succeeded, since any exception
		    // above skips this line.
		    this.sendBroadcast(mediaScanIntent);

		} catch (FileNotFoundException e) {
			savedToSdcard=false;
			e.printStackTrace();
		} catch (IOException e) {
			savedToSdcard=false;
			e.printStackTrace();
		}
		return savedToSdcard;
	}



	/**
	 * Draws collageLayer with all its children at its current size into a new ARGB_8888 bitmap, at
	 * 4 bytes a pixel. A 1080x1500 layer therefore takes 6,480,000 bytes. A layer that has not
	 * been laid out has zero size, and createBitmap throws for it.
	 */
	private Bitmap captureStickerLayer() {
		Bitmap bitmapOthers = Bitmap.createBitmap(collageLayer.getWidth(),
				collageLayer.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmapOthers);
		collageLayer.draw(canvas);
		return bitmapOthers;
	}

	/**
	 * Builds a new fullscreen, cancelable dialog on each call. It holds a banner, a grid of
	 * EditorConstants.imageIds typed "imagestrfile", and seven category buttons, each given a
	 * listener bound to this activity. onImageSelected dismisses the dialog after a pick.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.aciopaetrm);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);


		if (EditorApplication.isNetworkAvailable(this.getApplicationContext())) {


			// The dialog's banner follows the same online and offline rule as the main banner, and
			// is kept in adViewDialog so the lifecycle methods can pause, resume and destroy it.
			adViewDialog = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true)
					.build();
			adViewDialog.loadAd(adRequest);

		} else {
			adViewDialog = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			ViewGroup.LayoutParams layoutParams = adViewDialog.getLayoutParams();
			layoutParams.height = 0;
		}



		gridViewsAll = (GridView) stickerDialog.findViewById(R.id.Strgridviews);

		allImagesAdapter = new ImageGridAdapter(
				StickerEditorActivity.this, R.layout.aciopaetrt,
				EditorConstants.imageIds, this,"imagestrfile");
		gridViewsAll.setAdapter(allImagesAdapter);

		imageCategoryAButton = (ImageView) stickerDialog.findViewById(R.id.Imgstra);
		imageCategoryBButton = (ImageView) stickerDialog.findViewById(R.id.Imgstrb);
		vectorCategoryCButton = (ImageView) stickerDialog.findViewById(R.id.Imgstrc);
		vectorCategoryDButton = (ImageView) stickerDialog.findViewById(R.id.Imgstrdglasees);
		vectorCategoryEButton = (ImageView) stickerDialog.findViewById(R.id.Imgstrd);
		vectorCategoryFButton = (ImageView) stickerDialog.findViewById(R.id.Imgstre);
		vectorCategoryGButton = (ImageView) stickerDialog.findViewById(R.id.Imgstrf);
		imageCategoryAButton.setOnClickListener(new ImageCategoryAClickListener(this));
		imageCategoryBButton.setOnClickListener(new ImageCategoryBClickListener(this));


		vectorCategoryCButton.setOnClickListener(new VectorCategoryCClickListener(this));
		vectorCategoryDButton.setOnClickListener(new VectorCategoryDClickListener(this));
		vectorCategoryEButton.setOnClickListener(new VectorCategoryEClickListener(this));
		vectorCategoryFButton.setOnClickListener(new VectorCategoryFClickListener(this));
		vectorCategoryGButton.setOnClickListener(new VectorCategoryGClickListener(this));
		stickerDialog.show();
	}

	/**
	 * findViewById searches the activity's content view, so callerID must belong to a view there.
	 * Otherwise currentSelectedImageView becomes null and the next color pick fails. ready decides
	 * whether the color strip is shown.
	 */
	@Override
	public void onImageConfirmed(int callerID, boolean ready, String fileType) {
		currentSelectedType = fileType;
		currentSelectedImageView = (ImageView) findViewById(callerID);
		if (ready) {
			stickerIncludeView.setVisibility(View.VISIBLE);
		} else {
			stickerIncludeView.setVisibility(View.GONE);
		}
	}

	/**
	 * Each of the thirty cases maps drawable colrvalsN to ColorPalette.colorHexes[N-1], so
	 * colrvals7 uses index 6. For "vectorstrfile" (compared ignoring case), SRC_ATOP paints every
	 * opaque pixel in the flat color and keeps the alpha, so the shape becomes one solid color.
	 * For other types, MULTIPLY keeps the shading: white turns into the chosen color and black
	 * stays black. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
	 */
	@Override
	public void onColorSelected(int tag) {
		switch (tag) {
		case R.drawable.colrvals1:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[0]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[0]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals2:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[1]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[1]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals3:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[2]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[2]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals4:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[3]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[3]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals5:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[4]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[4]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals6:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[5]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[5]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals7:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[6]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[6]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals8:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[7]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[7]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals9:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[8]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[8]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals10:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[9]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[9]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals11:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[10]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[10]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals12:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[11]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[11]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals13:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[12]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[12]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals14:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[13]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[13]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals15:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[14]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[14]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals16:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[15]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[15]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals17:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[16]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[16]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals18:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[17]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[17]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals19:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[18]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[18]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals20:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[19]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[19]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals21:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[20]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[20]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals22:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[21]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[21]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;
		case R.drawable.colrvals23:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[22]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[22]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals24:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[23]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[23]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals25:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[24]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[24]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals26:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[25]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[25]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;
		case R.drawable.colrvals27:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[26]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[26]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals28:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[27]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[27]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals29:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[28]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[28]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		case R.drawable.colrvals30:
			if (currentSelectedType.equalsIgnoreCase("vectorstrfile")) {
				currentSelectedImageView
						.setColorFilter(new PorterDuffColorFilter(Color
								.parseColor(ColorPalette.colorHexes[29]),
								PorterDuff.Mode.SRC_ATOP));
			} else {
				currentSelectedImageView.setColorFilter(
						Color.parseColor(ColorPalette.colorHexes[29]),
						PorterDuff.Mode.MULTIPLY);
			}
			break;

		// A tag that is not one of the thirty palette drawables changes nothing.
		default:
			break;
		}

	}

	/**
	 * Each pick adds a new StickerView of type "sticker" on top of the earlier children of
	 * touchLayer. stickerDialog is dereferenced without a null check, so this callback relies on
	 * showStickerDialog having run.
	 */
	@Override
	public void onImageSelected(int drawable, String path) {
		stickerIncludeView.setVisibility(View.GONE);
		stickerView = new StickerView(this, drawable, this, null, "sticker",path);
		touchLayer.addView(stickerView);
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	/**
	 * Looked up in showTextDialog and null before it runs. The text callbacks below all write to
	 * it.
	 */
	Lopatrsdaion1 stickerTextView;


	GridView fontGrid, textColorGrid, colorGrid;




	ImageView textIconA, textIconB, textIconC, textIconD, textIconE, textIconF;
	LinearLayout textControlsLayout;
	/**
	 * Found in the text dialog. onColorChanged resets it, so it must exist before any background
	 * color is picked.
	 */
	private SeekBar opacitySeekBar;
	ColorSwatchAdapter colorAdapter;
	ColorGridAdapter gridAdapter;
	FontAdapter fontAdapter;
	@Override
	public void onResourceSelected(int tag) {

		// A tag equal to Color.parseColor("#123123") is not applied as a color; instead it starts
		// yuku.ambilwarna.AmbilWarnaDialog with a TextColorPickListener. Any other value is applied directly as
		// the text color.
		if (Color.parseColor("#123123") == tag) {

			new yuku.ambilwarna.AmbilWarnaDialog(StickerEditorActivity.this,
					Color.RED, true,new TextColorPickListener(this)).show();

		} else {
			stickerTextView.setTextColor(tag);
		}
	}

	@Override
	public void onColorChanged(int tag) {
		// "#f2f1f0" and "#123123" are handled as commands rather than colors. The first starts
		// yuku.ambilwarna.AmbilWarnaDialog; the second sets the background to 0, which is fully transparent. A
		// real color with either value therefore cannot be chosen.
		// Every call resets the opacity bar to 255, whichever branch runs. It is done first, so the
		// bar's listener repaints the old color and the branch below has the last word.
		// opacitySeekBar must already exist, so showTextDialog has to have run first.
		opacitySeekBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == tag) {
			new yuku.ambilwarna.AmbilWarnaDialog(StickerEditorActivity.this,
					Color.RED, true,	new BackgroundColorPickListener(this)).show();
			}
		else if (Color.parseColor("#123123") == tag) {
			textBackgroundColor=0;
			stickerTextView.setBackgroundColor(Color.TRANSPARENT);

		} else {
			textBackgroundColor=tag;
			stickerTextView.setBackgroundColor(tag);
		}
	}


	/**
	 * Hides the controls of every StickerView child of touchLayer and skips other children. It
	 * needs onCreate to have set touchLayer.
	 */
	public static void clearStickerSelection() {

		for (int i = 0; i < touchLayer.getChildCount(); i++) {
			if (touchLayer.getChildAt(i) instanceof StickerView) {
				((StickerView) touchLayer
						.getChildAt(i)).hideControls();

			}
		}
	}

	Dialog textDialog;


	/**
	 * Each call builds a fresh fullscreen text dialog, sets its panel to half of
	 * EditorApplication.screenHeight, looks up the editing views, and binds the six icons to
	 * listeners that hold this activity. findViewById on the dialog works here because
	 * setContentView has already been called.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(StickerEditorActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.aciopaetrw);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout dialogRelativeLayout = (RelativeLayout) textDialog
				.findViewById(R.id.Ediotrtxtrelasnews);
		dialogRelativeLayout.getLayoutParams().height = EditorApplication.screenHeight / 2;

		textIconA = ((ImageView) textDialog.findViewById(R.id.Ediotrtxta));
		textIconB = ((ImageView) textDialog.findViewById(R.id.Ediotrtxtb));
		textIconC = ((ImageView) textDialog.findViewById(R.id.Ediotrtxtc));
		textIconD = ((ImageView) textDialog.findViewById(R.id.Ediotrtxtd));
		textIconE = ((ImageView) textDialog.findViewById(R.id.Ediotrtxte));
		textIconF = ((ImageView) textDialog.findViewById(R.id.Ediotrtxtf));
		stickerTextView = ((Lopatrsdaion1) textDialog.findViewById(R.id.Ediotrtxtter));
		fontGrid = (GridView) textDialog.findViewById(R.id.Ediotrtxtgridone);
		textColorGrid = (GridView) textDialog.findViewById(R.id.Ediotrtxtgridtwo);
		colorGrid = (GridView) textDialog.findViewById(R.id.Ediotrtxtgridcolres);
		textControlsLayout = (LinearLayout) textDialog.findViewById(R.id.Ediotrtxtlinthirs);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.Ediotrtxtseekbars);
		stickerTextView.setGravity(Gravity.CENTER);
		// The new field is centred and has no background, so the alignment cycle and the
		// background that the opacity bar works on start over as well.
		textAlign = 1;
		textBackgroundColor = 0;
		opacitySeekBar
				.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
		textIconF.setOnClickListener(new AddTextClickListener(this));
		textIconD.setOnClickListener(new ShowBackgroundPanelListener(this));
		textIconE.setOnClickListener(new TextAlignToggleListener(this));
		textIconC.setOnClickListener(new ShowTextColorPanelListener(this));
		textIconB.setOnClickListener(new ShowFontPanelListener(this));
		textIconA.setOnClickListener(new ToggleKeyboardListener(this));
		// toggleSoftInput flips the keyboard's state. It raises the keyboard for typing when it is
		// hidden, and hides it if it is already up.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	/**
	 * Uses the view's window token. For a view that is not attached to a window there is no token
	 * and the keyboard stays as it is.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Renders a view into a new ARGB_8888 bitmap. A view that has never been measured (height 0 or
	 * less) is measured, laid out at the origin at its measured size, and drawn. Otherwise its
	 * current size is used and its own bounds are applied again before drawing. A size of zero in
	 * either direction makes createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
		Bitmap returnedBitmap = null;
		// Define a bitmap with the same size as the view
		if(view.getMeasuredHeight() <= 0){
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		}else{
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return returnedBitmap;
	}
	/**
	 * 1 is the starting alignment, and showTextDialog sets it back to 1 each time the dialog
	 * opens.
	 */
	int textAlign = 1;
	/**
	 * 0 means no background (fully transparent). onColorChanged sets it, and showTextDialog clears
	 * it.
	 */
	int textBackgroundColor;

	/**
	 * Paths relative to the app's assets folder, 22 in all. Asset lookup matches case exactly, so
	 * each extension here must match the stored file name.
	 */
	String fontPaths[] = { "fonts/fontstyle01.ttf", "fonts/fontstyle02.otf",
			"fonts/fontstyle03.TTF", "fonts/fontstyle04.otf",
			"fonts/fontstyle05.ttf", "fonts/fontstyle06.otf",
			"fonts/fontstyle07.TTF", "fonts/fontstyle08.ttf",
			"fonts/fontstyle11.otf", "fonts/fontstyle12.ttf",
			"fonts/fontstyle13.ttf", "fonts/fontstyle14.otf",
			"fonts/fontstyle15.ttf", "fonts/fontstyle16.ttf",
			"fonts/fontstyle17.ttf", "fonts/fontstyle18.otf",
			"fonts/fontstyle19.ttf", "fonts/fontstyle20.ttf",
			"fonts/fontstyle21.ttf", "fonts/fontstyle22.ttf",
			"fonts/fontstyle24.ttf", "fonts/fontstyle25.otf" };
	/**
	 * The tag's string form is used as the asset path, and each pick creates a new Typeface.
	 * createFromAsset throws a RuntimeException if no asset exists at that path.
	 */
	@Override
	public void onFontSelected(Object tag) {
		Typeface tf = Typeface.createFromAsset(getAssets(), tag.toString());
		stickerTextView.setTypeface(tf);
	}

	/**
	 * Shows the interstitial only when one is loaded. Otherwise it starts a load, so that call
	 * shows nothing and a later call can show the ad.
	 */
	final void showAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();

		}
	}
	/**
	 * A request is sent only when no ad is loaded, so an ad that is ready is not replaced. Unlike
	 * the banner requests, it names no test device.
	 */
	final void loadInterstitialAd() {

		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onDestroy() {

		// Both banners are destroyed before super.onDestroy. adViewDialog is null if the sticker
		// dialog never opened, and any exception is dropped so the activity still finishes its
		// teardown.
		try {
			if (adViewDialog != null) {
				adViewDialog.destroy();
			}
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {

		}

		super.onDestroy();
	}


	@Override
	public void onPause() {

		// Banners are paused before super.onPause, and onResume resumes them after super.onResume,
		// so the two calls mirror each other around the framework's own work.
		try {
			if (adViewDialog != null) {
				adViewDialog.pause();
			}
			if (adView != null) {
				adView.pause();
			}
		} catch (Exception e) {

		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			// Resumes the dialog banner too, even when the dialog is closed, since the field keeps
			// the last one shown.
			if (adViewDialog != null) {
				adViewDialog.resume();
			}
			if (adView != null) {
				adView.resume();
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}





}
