package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import static android.graphics.Matrix.MSCALE_X;
import static android.graphics.Matrix.MTRANS_X;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Choose a phone photo in the picker, frame it in the crop dialog, send it to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerCropTest {

	/** Writes a small one-colour PNG. */
	private static File png(String path, int color) throws Exception {
		return Screens.writePng(new File(Environment.getExternalStorageDirectory(), path), 8, 8, color);
	}

	/** Writes an empty file, as a failed save leaves. */
	private static File empty(String path) throws Exception {
		File file = png(path, 0);
		new FileOutputStream(file).close();
		return file;
	}

	/** Writes a photo, left half red and right half blue, as a PNG or a JPEG. */
	private static File photo(String path, int width, int height) throws Exception {
		File file = png(path, 0);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		Canvas canvas = new Canvas(bitmap);
		canvas.clipRect(0, 0, width / 2, height);
		canvas.drawColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	/** Home, Start with storage granted, the picker. */
	private static Lopatrsdaioj1 openPicker() {
		Screens.grantStorage();
		Screens.registerMediaStore();
		Lopatrsdaiol1 home = Robolectric.buildActivity(Lopatrsdaiol1.class).setup().get();
		home.findViewById(R.id.ImgStart).performClick();
		return Screens.follow(home, Lopatrsdaioj1.class);
	}

	private static void click(AdapterView<?> list, int position) {
		list.performItemClick(list.getChildAt(position), position, position);
		Screens.idle();
	}

	/** Clicks an image of the grid and waits for the crop dialog to load it. */
	private static Dialog openCrop(Lopatrsdaioj1 picker, int position) throws Exception {
		AdapterView<?> grid = picker.findViewById(R.id.Galviewsagridv);
		grid.performItemClick(grid.getChildAt(position), position, position);
		Dialog crop = ShadowDialog.getLatestDialog();
		View progress = crop.findViewById(R.id.Cropprogdials);
		assertTrue(crop.isShowing());
		assertEquals(View.VISIBLE, progress.getVisibility());
		Screens.await(() -> progress.getVisibility() == View.GONE);
		return crop;
	}

	/** Sends one touch event with a finger at each (x, y) pair. */
	private static void touch(View view, long down, long at, int action, float... xy) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] spots = new MotionEvent.PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			(ids[i] = new MotionEvent.PointerProperties()).id = i;
			(spots[i] = new MotionEvent.PointerCoords()).x = xy[2 * i];
			spots[i].y = xy[2 * i + 1];
		}
		MotionEvent event = MotionEvent.obtain(down, at, action, ids.length, ids, spots, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** One finger goes down at (x, y) at time t, moves by dx in steps of 10 ms, waits, lifts. */
	private static void swipe(View view, long t, float x, float y, float dx, int steps, long wait) {
		touch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
		for (int i = 1; i <= steps; i++)
			touch(view, t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / steps, y);
		touch(view, t, t + 10 * steps + wait, MotionEvent.ACTION_UP, x + dx, y);
	}

	private static void doubleTap(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		swipe(view, t, x, y, 0, 0, 50);
		swipe(view, t + 150, x, y, 0, 0, 50);
	}

	/** Two fingers above each other at (x, y) spread from the first distance through the others. */
	private static void pinch(View view, float x, float y, float... spans) {
		long t = SystemClock.uptimeMillis(), at = t;
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		float s = spans[0] / 2;
		touch(view, t, t, MotionEvent.ACTION_DOWN, x, y - s);
		touch(view, t, at += 10, MotionEvent.ACTION_POINTER_DOWN | second, x, y - s, x, y + s);
		for (float span : spans)
			touch(view, t, at += 10, MotionEvent.ACTION_MOVE, x, y - (s = span / 2), x, y + s);
		touch(view, t, at += 500, MotionEvent.ACTION_POINTER_UP | second, x, y - s, x, y + s);
		touch(view, t, at + 500, MotionEvent.ACTION_UP, x, y - s);
	}

	/** A value of the image matrix: the photo's scale or left edge on screen. */
	private static float at(ImageView view, int index) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values[index];
	}

	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** The colour of the thumbnail in a row of the folder list or the grid; 0 while none is shown. */
	private static int thumb(AdapterView<?> list, int position) {
		ImageView view = list.getChildAt(position).findViewById(R.id.Galclickimgvire);
		return view.getDrawable() instanceof BitmapDrawable ? shown(view).getPixel(4, 4) : 0;
	}

	@Test
	public void pickFolderAndPhoto() throws Exception {
		png("DCIM/Camera/old.png", Color.RED).setLastModified(1000_000);
		png("DCIM/Camera/new.png", Color.GREEN).setLastModified(3000_000);
		empty("DCIM/Camera/broken.jpg").setLastModified(2000_000);
		for (int i = 0; i < 3; i++)
			png("Pictures/beach/" + i + ".png", Color.BLUE);
		empty("Pictures/Empty/none.png");

		Lopatrsdaioj1 picker = openPicker();
		ListView folders = picker.findViewById(R.id.Galviewsalist);
		AdapterView<?> grid = picker.findViewById(R.id.Galviewsagridv);
		TextView emptyText = picker.findViewById(R.id.Galviewsatexts);
		assertEquals(3, folders.getCount());
		for (int i = 0; i < 3; i++) // by name, ignoring case
			assertEquals("beach Camera Empty".split(" ")[i],
					((TextView) folders.getChildAt(i).findViewById(R.id.Galclicktxtviews)).getText().toString());
		// Camera is chosen although beach has more images, and its row shows its newest image.
		assertTrue(folders.getChildAt(1).getBackground() instanceof GradientDrawable);
		Screens.await(() -> thumb(folders, 1) == Color.GREEN);
		// Newest first, the empty file left out.
		assertEquals(2, grid.getCount());
		Screens.await(() -> thumb(grid, 0) == Color.GREEN && thumb(grid, 1) == Color.RED);

		click(folders, 2);
		assertEquals(View.VISIBLE, emptyText.getVisibility());
		assertEquals(View.INVISIBLE, grid.getVisibility());
		assertTrue(folders.getChildAt(2).getBackground() instanceof GradientDrawable);

		click(folders, 0);
		assertEquals(View.GONE, emptyText.getVisibility());
		assertEquals(3, grid.getCount());
		openCrop(picker, 2);
		for (Cursor cursor : Screens.KeptCursors.given)
			assertTrue(cursor.isClosed());
	}

	@Test
	public void frameThePhoto() throws Exception {
		photo("DCIM/Camera/p.png", 200, 100);
		Dialog crop = openCrop(openPicker(), 0);
		ImageView touch = crop.findViewById(R.id.Cropdialtouchimgs);
		assertSame(EditorApplication.cachedBitmap, shown(touch));
		assertEquals(200, shown(touch).getWidth());
		assertEquals(Color.RED, shown(touch).getPixel(10, 50));
		float fit = at(touch, MSCALE_X), x = touch.getWidth() / 2f, y = touch.getHeight() / 2f;
		float start = at(touch, MTRANS_X);
		doubleTap(touch, x, y);
		Screens.await(() -> Math.abs(at(touch, MSCALE_X) - 3 * fit) < 1e-3);
		float left = at(touch, MTRANS_X);
		swipe(touch, SystemClock.uptimeMillis(), x, y, -40, 4, 500);
		assertEquals(left - 40, at(touch, MTRANS_X), 0.01);

		// A quick swipe flings on after the finger lifts, up to the photo's edge.
		swipe(touch, SystemClock.uptimeMillis(), x, y, -40, 4, 0);
		float edge = touch.getWidth() - 3 * fit * 200;
		assertTrue(at(touch, MTRANS_X) > edge + 50);
		Screens.await(() -> Math.abs(at(touch, MTRANS_X) - edge) < 0.01);

		// A pinch may zoom past maxScale, and springs back on release.
		pinch(touch, x, y, 180, 220, 260, 300, 340);
		assertTrue(at(touch, MSCALE_X) > 3.5 * fit);
		Screens.await(() -> Math.abs(at(touch, MSCALE_X) - 3 * fit) < 1e-3);

		doubleTap(touch, x, y);
		Screens.await(() -> Math.abs(at(touch, MSCALE_X) - fit) < 1e-3);
		assertEquals(start, at(touch, MTRANS_X), 0.01);

		// Rotate turns the photo a quarter clockwise: its left half comes to the top.
		crop.findViewById(R.id.Cropdialrotte).performClick();
		assertSame(EditorApplication.cachedBitmap, shown(touch));
		assertEquals(100, shown(touch).getWidth());
		assertEquals(Color.RED, shown(touch).getPixel(50, 10));
		assertEquals(Color.BLUE, shown(touch).getPixel(50, 190));
	}

	@Test
	public void proceedSendsTheCropAreaToTheEditor() throws Exception {
		png("DCIM/Camera/p.png", Color.GREEN);
		Lopatrsdaioj1 picker = openPicker();
		Dialog crop = openCrop(picker, 0);
		View area = crop.findViewById(R.id.Cropdialrelasch);
		EditorApplication.editorSource = 0;

		crop.findViewById(R.id.Cropdialsavbtns).performClick();
		Bitmap captured = EditorApplication.cachedBitmap;
		assertEquals(area.getWidth(), captured.getWidth());
		assertEquals(area.getHeight(), captured.getHeight());
		// The square photo fills the area's width, centred on its white ground.
		assertEquals(Color.GREEN, captured.getPixel(captured.getWidth() / 2, captured.getHeight() / 2));
		assertEquals(Color.WHITE, captured.getPixel(2, 2));
		assertFalse(crop.isShowing());
		assertEquals(1, EditorApplication.editorSource);
		StickerEditorActivity editor = Screens.follow(picker, StickerEditorActivity.class);
		assertSame(captured, shown(editor.findViewById(R.id.photocadnumberaa)));
	}

	@Test
	public void withoutCameraTheFolderWithMostImagesComesFirst() throws Exception {
		// No images at all: the picker opens with no folder.
		assertEquals(0, ((ListView) openPicker().findViewById(R.id.Galviewsalist)).getCount());
		png("Pictures/Alps/a.png", Color.RED);
		for (int i = 0; i < 2; i++) {
			png("Pictures/beach/" + i + ".png", Color.GREEN);
			png("Pictures/Zoo/" + i + ".png", Color.BLUE);
		}
		Lopatrsdaioj1 picker = openPicker();
		ListView folders = picker.findViewById(R.id.Galviewsalist);
		// beach and Zoo have two images each: the first by name is chosen.
		assertTrue(folders.getChildAt(1).getBackground() instanceof GradientDrawable);
		AdapterView<?> grid = picker.findViewById(R.id.Galviewsagridv);
		assertEquals(2, grid.getCount());
		Screens.await(() -> thumb(grid, 0) == Color.GREEN);
	}

	@Test
	public void cropTurnsPhotosUprightByExifAndDecodesBigOnesForAThirdOfTheScreen() throws Exception {
		File jpeg = photo("DCIM/Camera/turned.jpg", 80, 40);
		ExifInterface exif = new ExifInterface(jpeg.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		jpeg.setLastModified(2000_000);
		photo("DCIM/Camera/big.png", 1500, 1500).setLastModified(1000_000);
		Lopatrsdaioj1 picker = openPicker();

		Bitmap upright = shown(openCrop(picker, 0).findViewById(R.id.Cropdialtouchimgs));
		assertEquals(40, upright.getWidth());
		assertEquals(80, upright.getHeight());
		int top = upright.getPixel(20, 10), bottom = upright.getPixel(20, 70);
		assertTrue(Color.red(top) > 200 && Color.blue(top) < 60);
		assertTrue(Color.blue(bottom) > 200 && Color.red(bottom) < 60);

		// 1500 px wide: decoded for a third of the 320x470 screen, so at an eighth.
		Bitmap big = shown(openCrop(picker, 1).findViewById(R.id.Cropdialtouchimgs));
		assertEquals(1500 / 8, big.getWidth(), 1);
	}
}
