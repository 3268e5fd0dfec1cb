/*
 * Tests My creations over real files in the DCIM/<appname> folder of external storage. setUp
 * grants storage and registers the media store before any activity is built. Each test writes PNGs
 * with Screens.writePng, clicks My creations on a fresh home screen, and then follows the started
 * intent. The grid screen is built from that intent through an ActivityController, so it can be
 * paused and resumed. Its photoList of NamePair (name, path) is checked against the files, and
 * openViewer uses it to find a name and click the matching cell.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My creations from the home screen: its empty screen, the grid of saved PNGs, the viewer and its share. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {
	/**
	 * The folder the app lists and saves into; tests fill it, leave it empty or replace it with a
	 * plain file.
	 */
	private File folder;

	@Before
	public void setUp() {
		Screens.grantStorage();
		Screens.registerMediaStore();
		folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + Screens.app().getString(R.string.appname));
	}

	private Lopatrsdaiol1 clickMyCreations() {
		Lopatrsdaiol1 home = Robolectric.buildActivity(Lopatrsdaiol1.class).setup().get();
		home.findViewById(R.id.Imgmycrations).performClick();
		return home;
	}

	/** Opens My creations and the viewer of the saved file whose name is given. */
	private Lopatrsdaioh1 openViewer(ActivityController<Lopatrsdaioy1> grid, String name) {
		// The index in photoList is used as the grid position, so both must keep the same order.
		List<NamePair> photos = grid.get().photoList;
		for (int i = 0; i < photos.size(); i++)
			if (photos.get(i).getFirst().equals(name)) {
				GridView view = grid.get().findViewById(R.id.Mycreationsgrid);
				view.performItemClick(view.getChildAt(i), i, i);
				return Screens.follow(grid.get(), Lopatrsdaioh1.class);
			}
		// Fails the test when no entry has the given name.
		throw new AssertionError(name + " not in the grid");
	}

	private ActivityController<Lopatrsdaioy1> myCreations() {
		Intent next = shadowOf(clickMyCreations()).getNextStartedActivity();
		assertEquals(Lopatrsdaioy1.class.getName(), next.getComponent().getClassName());
		// Building from the started intent keeps its extras; setup() brings the grid screen to
		// resumed.
		return Robolectric.buildActivity(Lopatrsdaioy1.class, next).setup();
	}

	/** Waits (bounded) for the image loader to put a bitmap of the given size into the view. */
	private static void awaitBitmap(ImageView view, int width, int height) throws InterruptedException {
		// Polled with Screens.await; matching both width and height tells the wanted bitmap from
		// any other drawable.
		Screens.await(() -> view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == height);
	}

	@Test
	public void nothingSavedOpensStartScreenWhoseStartOpensThePickerAndCloses() {
		// With no folder at all, My creations starts Lopatrsdaios1 instead of the grid.
		Lopatrsdaios1 start = Screens.follow(clickMyCreations(), Lopatrsdaios1.class);

		start.findViewById(R.id.Imgstartsplash).performClick();

		assertNotNull(Screens.follow(start, Lopatrsdaioj1.class));
		assertTrue(start.isFinishing());
	}

	@Test
	public void savedPngsShowAsAGridAndAClickOpensTheViewerWithThatPath() throws Exception {
		File red = Screens.writePng(new File(folder, "red.png"), 30, 20, Color.RED);
		File blue = Screens.writePng(new File(folder, "blue.PNG"), 24, 36, Color.BLUE);
		// note.jpg is left out, while blue.PNG is kept: only .png names are listed, in any letter
		// case.
		Screens.writePng(new File(folder, "note.jpg"), 10, 10, Color.GREEN);

		ActivityController<Lopatrsdaioy1> grid = myCreations();
		// The order of photoList is not fixed, so names and paths are checked as sets and blueAt
		// is looked up.
		List<String> names = new ArrayList<String>(), paths = new ArrayList<String>();
		for (NamePair pair : grid.get().photoList) {
			names.add(pair.getFirst());
			paths.add(pair.getSecond());
		}
		assertEquals(2, names.size());
		assertTrue(names.containsAll(Arrays.asList("red.png", "blue.PNG")));
		assertTrue(paths.containsAll(Arrays.asList(red.getAbsolutePath(), blue.getAbsolutePath())));
		GridView view = grid.get().findViewById(R.id.Mycreationsgrid);
		assertEquals(2, view.getAdapter().getCount());
		int blueAt = names.indexOf("blue.PNG");
		awaitBitmap((ImageView) view.getChildAt(blueAt).findViewById(R.id.Galclickimgvire), 24, 36);

		Lopatrsdaioh1 viewer = openViewer(grid, "blue.PNG");

		// The viewer receives the path both as the imgPath extra and in the static imagePath.
		assertEquals(blue.getAbsolutePath(), viewer.getIntent().getStringExtra("imgPath"));
		assertEquals(blue.getAbsolutePath(), Lopatrsdaioh1.imagePath);
		Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.ImgShowa)).getDrawable()).getBitmap();
		assertEquals(24, shown.getWidth());
		assertEquals(36, shown.getHeight());
	}

	@Test
	public void deleteAsksThenRemovesTheFileTellsTheScannerAndLeavesTheGrid() throws Exception {
		File red = Screens.writePng(new File(folder, "red.png"), 30, 20, Color.RED);
		Screens.writePng(new File(folder, "blue.png"), 24, 36, Color.BLUE);
		ActivityController<Lopatrsdaioy1> grid = myCreations();
		Lopatrsdaioh1 viewer = openViewer(grid, "red.png");

		viewer.findViewById(R.id.Delimgs).performClick();
		Screens.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Delete item?", ((TextView) dialog.findViewById(R.id.Cropdialstittle)).getText().toString());
		// Confirming deletes the file, broadcasts a media-scan intent for its file URI, shows a
		// toast and finishes the viewer.
		dialog.findViewById(R.id.Cropdialsdels).performClick();

		assertFalse(red.exists());
		assertFalse(dialog.isShowing());
		List<Intent> sent = shadowOf(Screens.app()).getBroadcastIntents();
		Intent scan = sent.get(sent.size() - 1);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(red), scan.getData());
		assertEquals("Delete item", ShadowToast.getTextOfLatestToast());
		assertTrue(viewer.isFinishing());

		// The grid rereads the folder on resume, so pause then resume drops the deleted file.
		grid.pause().resume();
		assertEquals(1, grid.get().photoList.size());
		assertEquals("blue.png", grid.get().photoList.get(0).getFirst());
		assertEquals(1, ((GridView) grid.get().findViewById(R.id.Mycreationsgrid)).getAdapter().getCount());
	}

	@Test
	public void shareOpensTheResultScreenWithThisImageWhoseShareStartsAChooser() throws Exception {
		File red = Screens.writePng(new File(folder, "red.png"), 30, 20, Color.RED);
		Screens.writePng(new File(folder, "last.png"), 12, 12, Color.BLACK);
		EditorApplication.resultSource = 3;
		// Other values are put in first, so the share must set resultSource to 1 and show red.png
		// (30 wide) rather than last.png.
		EditorApplication.savedName = "last";
		Lopatrsdaioh1 viewer = openViewer(myCreations(), "red.png");

		viewer.findViewById(R.id.Imgshrs).performClick();

		assertEquals(1, EditorApplication.resultSource);
		Lopatrsdaioa1 result = Screens.follow(viewer, Lopatrsdaioa1.class);
		assertEquals(30, result.bitmap.getWidth());
		awaitBitmap((ImageView) result.findViewById(R.id.Shareimgimgs), 30, 20);
		// The shared URI must equal getImageUri for red.png.
		assertEquals(Lopatrsdaioa1.getImageUri(result, red), Screens.share(result));
	}

	@Test
	public void anEmptyFolderOpensTheStartScreenButAnUnreadableOneOnlyToasts() throws IOException {
		// An existing but empty folder counts as nothing saved.
		assertTrue(folder.mkdirs());
		assertNotNull(Screens.follow(clickMyCreations(), Lopatrsdaios1.class));

		assertTrue(folder.delete());
		// A plain file at the folder's path cannot be listed, so home only toasts and starts
		// nothing.
		assertTrue(folder.createNewFile());
		Lopatrsdaiol1 home = clickMyCreations();
		assertEquals("Please Save Some Item First !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void cancelKeepsTheFileAndDeletingAnAlreadyGoneFileJustCloses() throws Exception {
		File red = Screens.writePng(new File(folder, "red.png"), 30, 20, Color.RED);
		Lopatrsdaioh1 viewer = openViewer(myCreations(), "red.png");

		viewer.findViewById(R.id.Delimgs).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel closes the dialog and keeps both the file and the viewer.
		dialog.findViewById(R.id.Cropdialscans).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(red.exists());
		assertFalse(viewer.isFinishing());

		// With the file already gone, confirming just finishes the viewer: no toast and no new
		// broadcast.
		assertTrue(red.delete());
		int broadcasts = shadowOf(Screens.app()).getBroadcastIntents().size();
		viewer.findViewById(R.id.Delimgs).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.Cropdialsdels).performClick();
		assertTrue(viewer.isFinishing());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(broadcasts, shadowOf(Screens.app()).getBroadcastIntents().size());
	}
}
