/*
 * Drives the sticker editor's text dialog under Robolectric: each test starts with the editor
 * built and the dialog open, taps the dialog's icons and grid cells, and checks the text field's
 * font, colour, background, alignment and the keyboard. The dialog and its text field are held in
 * fields that openDialog fills, so every lookup goes through the dialog that is showing at the
 * time. Every tap and cell click idles the main looper afterwards, so work the click posts has run
 * before the asserts read anything.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

/** The editor's text dialog: write, style and add a text sticker. */
@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {

	private StickerEditorActivity editor;
	private Dialog dialog;
	private Lopatrsdaion1 text;

	/** The editor as Proceed opens it, then the text button. */
	@Before
	public void openTextDialog() {
		// These static fields are set before the activity is built because setup() runs its create
		// and resume straight away.
		EditorApplication.cachedBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		EditorApplication.editorSource = 1;
		// Uses the height from Robolectric's display metrics, so the value matches what the test
		// environment reports for the screen.
		EditorApplication.screenHeight = Screens.app().getResources().getDisplayMetrics().heightPixels;
		editor = Robolectric.buildActivity(StickerEditorActivity.class).setup().get();
		openDialog();
	}

	/**
	 * Re-reads both dialog and text on every call, so after a sticker is added and the dialog is
	 * reopened the tests act on the new dialog, not the dismissed one.
	 */
	private void openDialog() {
		editor.findViewById(R.id.Stickerimga).performClick();
		Screens.idle();
		dialog = ShadowDialog.getLatestDialog();
		text = dialog.findViewById(R.id.Ediotrtxtter);
	}

	private void tap(int id) {
		dialog.findViewById(id).performClick();
		Screens.idle();
	}

	/** Taps a cell of a laid-out grid. */
	private void cell(int grid, int position) {
		((GridView) dialog.findViewById(grid)).getChildAt(position).performClick();
		Screens.idle();
	}

	/**
	 * Throws ClassCastException if the field's background is anything but a ColorDrawable.
	 */
	private int background() {
		return ((ColorDrawable) text.getBackground()).getColor();
	}

	/**
	 * Robolectric records which resource a drawable was loaded from, so icons can be compared by
	 * their R.drawable id.
	 */
	private static int drawableId(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	/**
	 * The family name Robolectric stores when the Typeface is made, which the tests compare with
	 * the editor's font paths.
	 */
	private static String face(Typeface t) {
		return shadowOf(t).getFontDescription().getFamilyName();
	}

	/** In the colour picker that is showing, touches the middle of the hue bar (cyan) and taps OK. */
	private static void pickCyan() {
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(picker.isShowing());
		View hue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
		// Down and up go to the same point, one pixel in from the bar's left edge at half its
		// height, so the picker ends the touch where it began.
		long now = SystemClock.uptimeMillis();
		hue.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, hue.getHeight() / 2f, 0));
		hue.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, hue.getHeight() / 2f, 0));
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.idle();
	}

	@Test
	public void addWithoutTextToastsAndStaysWithTextAddsImageSticker() {
		ViewGroup layer = editor.findViewById(R.id.Stickertouchviews);
		// Counting children first shows that the empty-text case adds nothing to the layer.
		int before = layer.getChildCount();
		tap(R.id.Ediotrtxtf);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertEquals(before, layer.getChildCount());

		text.setText("Hello");
		Screens.idle();
		tap(R.id.Ediotrtxtf);
		assertFalse(dialog.isShowing());
		assertEquals(before + 1, layer.getChildCount());
		// The sticker's bitmap has the text field's laid-out width and height, as the next two
		// asserts check.
		Bitmap image = ((BitmapDrawable) ((StickerView) layer.getChildAt(before)).contentImage.getDrawable()).getBitmap();
		assertEquals(text.getWidth(), image.getWidth());
		assertEquals(text.getHeight(), image.getHeight());
	}

	@Test
	public void fontIconListsTheFontsEachInItsFaceAndAClickSetsIt() {
		tap(R.id.Ediotrtxtb);
		GridView grid = dialog.findViewById(R.id.Ediotrtxtgridone);
		assertEquals(View.VISIBLE, grid.getVisibility());
		ListAdapter fonts = grid.getAdapter();
		// Checks that there are 22 fonts and that entry i shows the face of fontPaths[i], so list
		// order and path order must stay in step.
		assertEquals(22, fonts.getCount());
		for (int i = 0; i < 22; i++)
			assertEquals(editor.fontPaths[i], face(((TextView) fonts.getView(i, null, grid)).getTypeface()));

		// A view built fresh by the adapter still sets the font when clicked, so the click
		// handling comes with each view that getView returns.
		fonts.getView(7, null, grid).performClick();
		assertEquals(editor.fontPaths[7], face(text.getTypeface()));
	}

	@Test
	public void colourIconSwatchSetsTextColourFirstCellOpensPicker() {
		tap(R.id.Ediotrtxtc);
		// Swatch cell 4 gives MODE_COLOR[4], so here the cell index and the array index line up;
		// cell 0 opens the picker instead of giving a colour.
		cell(R.id.Ediotrtxtgridtwo, 4);
		assertEquals(EditorConstants.MODE_COLOR[4], text.getCurrentTextColor());

		cell(R.id.Ediotrtxtgridtwo, 0);
		pickCyan();
		assertEquals(0xff00ffff, text.getCurrentTextColor());
	}

	@Test
	public void backgroundIconGridSetsClearsAndPicksOpacityChangesAlpha() {
		tap(R.id.Ediotrtxtd);
		SeekBar opacity = dialog.findViewById(R.id.Ediotrtxtseekbars);
		assertEquals(View.VISIBLE, ((View) opacity.getParent()).getVisibility());
		cell(R.id.Ediotrtxtgridcolres, 4);
		assertEquals(EditorConstants.MODE_COLOR[4], background());
		cell(R.id.Ediotrtxtgridcolres, 0);
		// Cell 0 clears the background to 0, a fully transparent colour.
		assertEquals(0, background());

		cell(R.id.Ediotrtxtgridcolres, 1);
		pickCyan();
		assertEquals(0xff00ffff, background());
		// Progress 128 becomes alpha 0x80 while the colour bits stay: 0xff00ffff turns into
		// 0x8000ffff.
		opacity.setProgress(128);
		assertEquals(0x8000ffff, background());
	}

	@Test
	public void alignIconCyclesCentreLeftRightWithItsIcon() {
		ImageView align = dialog.findViewById(R.id.Ediotrtxte);
		// The mask drops the vertical bits, so only the horizontal alignment is compared.
		assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(R.drawable.midlfont, drawableId(align));
		// Each step pairs the alignment a tap gives with the icon then shown, which is not the
		// icon of that same alignment.
		int[][] steps = {{Gravity.LEFT, R.drawable.rghtfont}, {Gravity.RIGHT, R.drawable.lftfont},
				{Gravity.CENTER_HORIZONTAL, R.drawable.midlfont}};
		for (int[] step : steps) {
			tap(R.id.Ediotrtxte);
			assertEquals(step[0], text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
			assertEquals(step[1], drawableId(align));
		}
	}

	@Test
	public void keyboardIconTogglesKeyboardAndBackInTheFieldHidesIt() {
		ShadowInputMethodManager keyboard = shadowOf(
				(InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE));
		assertTrue(keyboard.isSoftInputVisible());
		tap(R.id.Ediotrtxta);
		assertFalse(keyboard.isSoftInputVisible());
		tap(R.id.Ediotrtxta);
		assertTrue(keyboard.isSoftInputVisible());

		text.requestFocus();
		// Back is not consumed by the decor view here, as the false result shows, and the keyboard
		// is still hidden afterwards.
		assertFalse(dialog.getWindow().getDecorView()
				.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(keyboard.isSoftInputVisible());
	}

	@Test
	public void opacityBeforeAPickAndClearAfterOpacityKeepTheBackgroundClear() {
		tap(R.id.Ediotrtxtd);
		SeekBar opacity = dialog.findViewById(R.id.Ediotrtxtseekbars);
		int start = background();
		opacity.setProgress(128);
		// Before any colour is picked, opacity changes only the alpha: the colour bits stay and
		// the alpha becomes 128.
		assertEquals(start & 0xffffff, background() & 0xffffff);
		assertEquals(128, Color.alpha(background()));

		cell(R.id.Ediotrtxtgridcolres, 4);
		opacity.setProgress(128);
		// Clearing after an opacity change still gives 0, so the alpha that was set is not applied
		// again to a cleared background.
		cell(R.id.Ediotrtxtgridcolres, 0);
		assertEquals(0, background());
	}

	@Test
	public void reopenedDialogStartsCentredWithNoBackground() {
		tap(R.id.Ediotrtxte);
		tap(R.id.Ediotrtxtd);
		cell(R.id.Ediotrtxtgridcolres, 4);
		text.setText("Hi");
		Screens.idle();
		tap(R.id.Ediotrtxtf);

		// On the reopened dialog the first align tap gives LEFT, as from a fresh centred start,
		// and opacity acts on zero colour bits, so the earlier swatch was not carried over.
		openDialog();
		tap(R.id.Ediotrtxte);
		assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		tap(R.id.Ediotrtxtd);
		((SeekBar) dialog.findViewById(R.id.Ediotrtxtseekbars)).setProgress(128);
		assertEquals(0, background() & 0xffffff);
	}
}
