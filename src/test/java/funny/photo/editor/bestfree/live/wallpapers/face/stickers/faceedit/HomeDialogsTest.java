/*
 * Checks where the home screen's buttons and back lead, reading the started intents, the latest
 * dialog and the latest toast through Robolectric shadows. Every test builds a fresh home
 * activity. Screens.offline and Screens.grantStorage are called before the build.
 * getNextStartedActivity removes the intent it returns, so a later null means nothing further was
 * started.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's buttons, its dialogs, back, and the exit page. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

	private Lopatrsdaiol1 home() {
		return Robolectric.buildActivity(Lopatrsdaiol1.class).setup().get();
	}

	/**
	 * Returns the newest dialog; if the click showed none, this is whatever dialog was shown last.
	 */
	private Dialog click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		Screens.idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void startWithPermissionOpensThePicker() {
		Screens.grantStorage();
		Lopatrsdaiol1 home = home();
		home.findViewById(R.id.ImgStart).performClick();
		// With storage granted, Start goes straight to Lopatrsdaioj1 without asking.
		assertEquals(Lopatrsdaioj1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startWithoutPermissionAsksAndARefusalShowsThePermissionDialog() {
		Lopatrsdaiol1 home = home();
		home.findViewById(R.id.ImgStart).performClick();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
		// The only screen started is the system's permission request, not the picker.
		assertNull(shadowOf(home).getNextStartedActivity().getComponent());

		// Request code 1 with a denial; each such result shows the permission dialog again.
		home.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
				new int[] {PackageManager.PERMISSION_DENIED});
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Premisok opens the details settings page for this package and closes the dialog.
		dialog.findViewById(R.id.Premisok).performClick();
		Intent settings = shadowOf(home).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals(Uri.fromParts("package", home.getPackageName(), null), settings.getData());
		assertFalse(dialog.isShowing());

		home.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
				new int[] {PackageManager.PERMISSION_DENIED});
		dialog = ShadowDialog.getLatestDialog();
		// Premisdones only closes the dialog; the settings intent was already taken above, so the
		// null shows this click started nothing.
		dialog.findViewById(R.id.Premisdones).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void rateAndMoreAppsAskThenOpenTheMarketPageOnline() {
		Lopatrsdaiol1 home = home();
		// The titles pair with the ids by index; both dialogs ask the same question, and OK opens
		// marketUrl.
		String[] titles = {"Rate Apps!", "More Application!"};
		int[] ids = {R.id.Imgrateus, R.id.ImgRateus};
		for (int i = 0; i < ids.length; i++) {
			Dialog dialog = click(home, ids[i]);
			assertEquals(titles[i], shadowOf(dialog).getTitle());
			assertEquals("Are you sure want to go on Play Store ?",
					((TextView) dialog.findViewById(R.id.detailinfoalert)).getText().toString());
			dialog.findViewById(R.id.okayalert).performClick();
			Intent market = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, market.getAction());
			assertEquals(Uri.parse(EditorApplication.marketUrl), market.getData());
			assertFalse(dialog.isShowing());

			// Reopened to check cancel; the market intent was already taken, so null here means
			// cancel started nothing.
			dialog = click(home, ids[i]);
			dialog.findViewById(R.id.canslealert).performClick();
			assertFalse(dialog.isShowing());
			assertNull(shadowOf(home).getNextStartedActivity());
		}
	}

	@Test
	public void rateOfflineToastsAndOpensNothing() {
		Screens.offline();
		Lopatrsdaiol1 home = home();
		Dialog dialog = click(home, R.id.Imgrateus);
		dialog.findViewById(R.id.okayalert).performClick();
		// Offline, OK shows the toast, opens nothing and still dismisses.
		assertEquals("Please Check Internet Connection First...!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backOnlineOpensTheExitPageWhoseButtonsCloseOrGoHome() {
		Lopatrsdaiol1 home = home();
		// Online, back finishes home and starts the exit page at once, with no dialog.
		home.onBackPressed();
		assertTrue(home.isFinishing());
		Lopatrsdaiok1 exit = Screens.follow(home, Lopatrsdaiok1.class);

		WebView web = exit.findViewById(R.id.webView);
		assertEquals(View.VISIBLE, web.getVisibility());
		// The exit page's URL joins decrypt(encryptedKeyB), the package name and ".html".
		assertEquals(Lopatrsdaios1.decrypt(EditorApplication.encryptedKeyB) + exit.getPackageName() + ".html",
				shadowOf(web).getLastLoadedUrl());

		exit.findViewById(R.id.returnimgs).performClick();
		Intent back = shadowOf(exit).getNextStartedActivity();
		assertEquals(Lopatrsdaiol1.class.getName(), back.getComponent().getClassName());
		assertTrue(exit.isFinishing());

		// The first exit page is finishing, so a new one is built directly to try cancle, which
		// finishes it and starts nothing.
		exit = Robolectric.buildActivity(Lopatrsdaiok1.class).setup().get();
		exit.findViewById(R.id.cancle).performClick();
		assertTrue(exit.isFinishing());
		assertNull(shadowOf(exit).getNextStartedActivity());
	}

	@Test
	public void backOfflineAsksFirstAndTheExitPageHidesItsWebView() {
		Screens.offline();
		Lopatrsdaiol1 home = home();
		// Offline, back asks first, and cancelling leaves home running.
		home.onBackPressed();
		Screens.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Exit Application!", shadowOf(dialog).getTitle());
		dialog.findViewById(R.id.canslealert).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		Screens.idle();
		// Confirming finishes home without starting the exit page.
		ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
		assertTrue(home.isFinishing());
		assertNull(shadowOf(home).getNextStartedActivity());

		Lopatrsdaiok1 exit = Robolectric.buildActivity(Lopatrsdaiok1.class).setup().get();
		// An exit page built while offline hides its web view.
		assertEquals(View.GONE, exit.findViewById(R.id.webView).getVisibility());
	}
}
