/*
 * Drives the sticker editor through Robolectric with native graphics, so bitmaps are really drawn
 * and compared pixel by pixel. Before each test, a 100×200 red photo and the editor settings go
 * into EditorApplication's static fields, and then the activity is built. Tests click its views
 * and dispatch touch events at window coordinates, which point() computes through each view's
 * transform. They then inspect the StickerViews on the static StickerEditorActivity.touchLayer. A
 * save runs behind a loading dialog, so awaitSave polls until that dialog closes before the file,
 * savedName or the next screen are checked.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import static funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit.EditorConstants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor as Proceed opens it: stickers on the photo, save, and the result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorStickerTest {

	/**
	 * Rebuilt for every test by openEditor; stickers are reached through the static touchLayer
	 * rather than through this instance.
	 */
	private StickerEditorActivity editor;
	/**
	 * The included sticker strip; its visibility shows whether a sticker is selected: visible
	 * while one is touched, GONE after a tap on empty layer or after a delete.
	 */
	private View strip;

	@Before
	public void openEditor() {
		// The 1:2 shape is what the save test relies on when it expects a PNG half as wide as the
		// layer is tall.
		Bitmap photo = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		EditorApplication.cachedBitmap = photo;
		// Set to 1, the value the crop dialog's Proceed leaves in editorSource.
		EditorApplication.editorSource = 1;
		// appName names both the save folder and the file prefix, so it must equal
		// R.string.appname used in the path checks.
		EditorApplication.appName = Screens.app().getString(R.string.appname);
		// setup() takes the activity through create, start, resume and visible, so its views can
		// be clicked and measured.
		editor = Robolectric.buildActivity(StickerEditorActivity.class).setup().get();
		strip = editor.findViewById(R.id.Stickerincluderas);
	}

	@Test
	public void stickerDialogSwapsCategoriesAndAddsThePickedSticker() {
		// Stickerb opens the sticker dialog; idling runs posted work so the dialog and its grid
		// exist before they are looked up.
		editor.findViewById(R.id.Stickerb).performClick();
		Screens.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.Strgridviews);
		// The dialog opens on imageIds, and each cell's view id equals the resource id at its
		// position.
		assertCells(grid, EditorConstants.imageIds);

		// Paired by index: clicking buttons[i] must refill the same grid with categories[i].
		int[] buttons = {R.id.Imgstra, R.id.Imgstrb, R.id.Imgstrc, R.id.Imgstrdglasees, R.id.Imgstrd, R.id.Imgstre, R.id.Imgstrf};
		int[][] categories = {IMAGE_CATEGORY_A, IMAGE_CATEGORY_B, VECTOR_CATEGORY_C, VECTOR_CATEGORY_D, VECTOR_CATEGORY_E,
				VECTOR_CATEGORY_F, VECTOR_CATEGORY_G};
		for (int i = 0; i < buttons.length; i++) {
			dialog.findViewById(buttons[i]).performClick();
			Screens.idle();
			assertCells(grid, categories[i]);
		}

		// The grid now holds VECTOR_CATEGORY_G, the last category clicked, so cell 1 must yield
		// the bitmap decoded from VECTOR_CATEGORY_G[1].
		grid.getChildAt(1).performClick();
		Screens.idle();
		assertFalse(dialog.isShowing());
		assertEquals(1, StickerEditorActivity.touchLayer.getChildCount());
		StickerView sticker = (StickerView) StickerEditorActivity.touchLayer.getChildAt(0);
		Bitmap shown = ((BitmapDrawable) sticker.contentImage.getDrawable()).getBitmap();
		assertTrue(shown.sameAs(BitmapFactory.decodeResource(editor.getResources(), VECTOR_CATEGORY_G[1])));
	}

	@Test
	public void stickerMovesFlipsTurnsTakesColourAndIsDeleted() {
		StickerView sticker = addSticker(R.id.Imgstra, 0);
		ImageView body = sticker.contentImage;
		View delete = sticker.getChildAt(1), flip = sticker.getChildAt(2), rotate = sticker.getChildAt(3);

		// touch() dispatches to the activity, so positions are window coordinates, mapped by
		// centre() through the sticker's translation, rotation and scale.
		float[] at = centre(body);
		touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
		assertEquals(View.VISIBLE, strip.getVisibility());
		// A drag of (30, 20) must move the sticker by exactly that translation.
		touch(MotionEvent.ACTION_MOVE, at[0] + 30, at[1] + 20);
		touch(MotionEvent.ACTION_UP, at[0] + 30, at[1] + 20);
		assertEquals(30f, sticker.getTranslationX(), 0f);
		assertEquals(20f, sticker.getTranslationY(), 0f);

		((ViewGroup) editor.findViewById(R.id.Horilinas)).getChildAt(4).performClick();
		// Swatch 4 tints an image-category sticker with colorHexes[4] in MULTIPLY mode.
		assertEquals(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colorHexes[4]), PorterDuff.Mode.MULTIPLY),
				body.getColorFilter());

		// Flipping mirrors the content image only, through a rotationY of -180.
		tap(centre(flip));
		assertEquals(-180f, body.getRotationY(), 0f);

		// The handle taken a quarter turn round the centre at twice the distance; far away the scale stops at 5.
		float[] c = centre(sticker), h = centre(rotate);
		// (-dy, dx) is the handle's offset turned a quarter turn on screen. Example: an offset of
		// (40, 40) at distance about 57 moved to 20 times the turned offset gives a distance ratio
		// of 20, which is clamped to a scale of 5.
		float dx = h[0] - c[0], dy = h[1] - c[1];
		touch(MotionEvent.ACTION_DOWN, h[0], h[1]);
		touch(MotionEvent.ACTION_MOVE, c[0] - 20 * dy, c[1] + 20 * dx);
		assertEquals(5f, sticker.getScaleX(), 0f);
		// At ratio 2, the scale drops from 5 to 2, so it follows the distance measured against
		// ACTION_DOWN rather than accumulating.
		touch(MotionEvent.ACTION_MOVE, c[0] - 2 * dy, c[1] + 2 * dx);
		touch(MotionEvent.ACTION_UP, c[0] - 2 * dy, c[1] + 2 * dx);
		assertEquals(90f, sticker.getRotation(), .5f);
		assertEquals(2f, sticker.getScaleY(), .01f);

		// (5, 5) lies in the touch layer but off the sticker; tapping there deselects, hiding the
		// handles and the strip.
		tap(point(StickerEditorActivity.touchLayer, 5, 5));
		assertEquals(View.INVISIBLE, rotate.getVisibility());
		assertEquals(View.GONE, strip.getVisibility());

		// The body is tapped first, because the handles stay hidden until the sticker is selected
		// again.
		tap(centre(body));
		assertEquals(View.VISIBLE, delete.getVisibility());
		tap(centre(delete));
		assertEquals(0, StickerEditorActivity.touchLayer.getChildCount());
		assertEquals(View.GONE, strip.getVisibility());
	}

	@Test
	public void saveWritesTheCroppedCollageBehindTheLoadingDialogAndShowsIt() throws Exception {
		// The save writes under external storage, so storage permission is granted first.
		Screens.grantStorage();
		StickerView sticker = addSticker(R.id.Imgstra, 0);
		// Together with the clock read after the save, this bounds the millisecond stamp in the
		// saved name.
		long before = System.currentTimeMillis();
		// Stickerc starts the save; the loading dialog and its running animation show at once, and
		// the rotate handle (child 3) is already invisible.
		editor.findViewById(R.id.Stickerc).performClick();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertTrue(((AnimationDrawable) ((ImageView) loading.findViewById(R.id.Cropprogimgview)).getDrawable()).isRunning());
		assertEquals(View.INVISIBLE, sticker.getChildAt(3).getVisibility());
		awaitSave();

		String appname = editor.getString(R.string.appname);
		// The part after appname and "_" must parse as a long, and rebuilding appname_millis must
		// give savedName back, for example name_12345.
		long millis = Long.parseLong(EditorApplication.savedName.substring(appname.length() + 1));
		assertEquals(appname + "_" + millis, EditorApplication.savedName);
		assertTrue(millis >= before && millis <= System.currentTimeMillis());
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + appname + "/" + EditorApplication.savedName + ".png");
		Bitmap png = BitmapFactory.decodeFile(file.getPath());
		// The 1:2 photo fills the layer's height in its middle; the transparent sides are cropped away.
		int height = editor.findViewById(R.id.Stickerchrelas).getHeight();
		// Example: a layer 600 px tall gives a 300×600 PNG, and the red corners show that no
		// transparent margin is left.
		assertEquals(height / 2, png.getWidth());
		assertEquals(height, png.getHeight());
		assertEquals(Color.RED, png.getPixel(0, 0));
		assertEquals(Color.RED, png.getPixel(png.getWidth() - 1, png.getHeight() - 1));

		// The result screen loads its image asynchronously, so this polls up to 500 times at 10
		// ms, about 5 s, for a red bitmap.
		ImageView shown = Screens.follow(editor, Lopatrsdaioa1.class).findViewById(R.id.Shareimgimgs);
		for (int i = 0; i < 500 && !red(shown.getDrawable()); i++) {
			Thread.sleep(10);
			Screens.idle();
		}
		assertTrue(red(shown.getDrawable()));
	}

	@Test
	@Config(shadows = WallpaperShadow.class)
	public void resultScreenSharesTheMediaStoreUriAndSetsTheWallpaper() throws Exception {
		Screens.grantStorage();
		// Registered before saving, so the query below can find a MediaStore row whose DATA is the
		// saved path.
		Screens.registerMediaStore();
		editor.findViewById(R.id.Stickerc).performClick();
		awaitSave();
		Lopatrsdaioa1 result = Screens.follow(editor, Lopatrsdaioa1.class);
		File file = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + EditorApplication.appName + "/" + EditorApplication.savedName + ".png");

		// The shared URI must be the content URI built from that row's _ID.
		Uri shared = Screens.share(result);
		try (Cursor row = result.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] {MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[] {file.getPath()}, null)) {
			assertTrue(row.moveToFirst());
			assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getString(0)), shared);
		}

		// WallpaperShadow records the bitmap that Shareimgpicd sets, so it can be compared with
		// the saved PNG.
		result.findViewById(R.id.Shareimgpicd).performClick();
		assertTrue(WallpaperShadow.wallpaper.sameAs(BitmapFactory.decodeFile(file.getPath())));
	}

	@Test
	public void saveThatCannotWriteToastsSavingFailedAndStays() throws Exception {
		Screens.grantStorage();
		// A plain file stands where the DCIM/<appname> folder should be made.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.appname));
		// Only DCIM is made; createNewFile then puts a plain file at the app folder's path, so the
		// folder cannot be created.
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile());
		editor.findViewById(R.id.Stickerc).performClick();
		awaitSave();
		assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
		// A failed save shows the toast and starts no next screen.
		assertNull(shadowOf(editor).getNextStartedActivity());

		// The folder is there, but a folder also stands at the file's name.
		assertTrue(folder.delete());
		// The folder exists now, but a directory named taken.png stands at the target, so with
		// savedName "taken" the save returns false.
		assertTrue(new File(folder, "taken.png").mkdirs());
		EditorApplication.savedName = "taken";
		assertFalse(editor.saveBitmapToGallery("", 100, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void colourGoesToTheTouchedStickerWithItsCategorysMode() {
		// Adding the vector-category sticker after the image-category one leaves only the newest
		// selected, which is why the first's rotate handle is invisible.
		StickerView image = addSticker(R.id.Imgstrb, 2);
		StickerView vector = addSticker(R.id.Imgstrd, 0);
		assertEquals(View.INVISIBLE, image.getChildAt(3).getVisibility());
		float[] at = centre(vector);
		touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
		// Dragged 100 px to the right, so the two stickers no longer overlap and each tap reaches
		// one of them.
		touch(MotionEvent.ACTION_MOVE, at[0] + 100, at[1]);
		touch(MotionEvent.ACTION_UP, at[0] + 100, at[1]);
		View swatch = ((ViewGroup) editor.findViewById(R.id.Horilinas)).getChildAt(12);
		int colour = Color.parseColor(ColorPalette.colorHexes[12]);

		tap(centre(image.contentImage));
		assertEquals(View.VISIBLE, image.getChildAt(3).getVisibility());
		assertEquals(View.INVISIBLE, vector.getChildAt(3).getVisibility());
		// Only the selected sticker takes the colour, so the vector sticker keeps no filter.
		swatch.performClick();
		assertNull(vector.contentImage.getColorFilter());
		tap(centre(vector.contentImage));
		assertEquals(View.INVISIBLE, image.getChildAt(3).getVisibility());
		// The same swatch now reaches the vector sticker, in SRC_ATOP mode, while the image
		// sticker keeps MULTIPLY.
		swatch.performClick();

		assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.MULTIPLY), image.contentImage.getColorFilter());
		assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP), vector.contentImage.getColorFilter());
	}

	/** Keeps the wallpaper set; Robolectric's own ShadowWallpaperManager names a class android-all 15 lacks. */
	@Implements(WallpaperManager.class)
	public static class WallpaperShadow {
		/**
		 * Static, so the test reads it after the result screen calls WallpaperManager; it holds
		 * the last bitmap passed to setBitmap.
		 */
		static Bitmap wallpaper;

		@Implementation
		protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
			wallpaper = bitmap;
			return 1;
		}
	}

	/** Opens the sticker dialog, shows a category and picks the sticker at index; its children: image, delete, flip, rotate. */
	private StickerView addSticker(int category, int index) {
		editor.findViewById(R.id.Stickerb).performClick();
		Screens.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(category).performClick();
		Screens.idle();
		((GridView) dialog.findViewById(R.id.Strgridviews)).getChildAt(index).performClick();
		Screens.idle();
		// Each pick appends to the layer, so the last child is the sticker just added.
		return (StickerView) StickerEditorActivity.touchLayer.getChildAt(StickerEditorActivity.touchLayer.getChildCount() - 1);
	}

	private static void assertCells(GridView grid, int[] ids) {
		// The count is checked first, so each index below is a real cell.
		assertEquals(ids.length, grid.getChildCount());
		for (int i = 0; i < ids.length; i++)
			assertEquals(ids[i], grid.getChildAt(i).getId());
	}

	/** Waits for the save task's background work, then lets it finish on the main thread. */
	private static void awaitSave() throws InterruptedException {
		// It must be called after the save click, since the latest dialog has to be the loading
		// dialog.
		Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	private static boolean red(Drawable d) {
		// Only pixel (0, 0) is sampled; null or any other drawable counts as not red.
		return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == Color.RED;
	}

	/** A point of a view in window coordinates, through every turn and scale above it. */
	private static float[] point(View v, float x, float y) {
		Matrix m = new Matrix();
		// This gathers every ancestor's offset, rotation and scale, so the mapped point ends in
		// window coordinates.
		v.transformMatrixToGlobal(m);
		float[] p = {x, y};
		m.mapPoints(p);
		return p;
	}

	private static float[] centre(View v) {
		return point(v, v.getWidth() / 2f, v.getHeight() / 2f);
	}

	/** A finger on the editor's window. */
	private void touch(int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		// Dispatching through the activity lets the whole view tree's hit testing pick the target.
		editor.dispatchTouchEvent(e);
		e.recycle();
	}

	private void tap(float[] at) {
		touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
		touch(MotionEvent.ACTION_UP, at[0], at[1]);
		// Idling after ACTION_UP lets posted click work finish before the caller asserts.
		Screens.idle();
	}
}
