/*
 * Launches the home screen through the package manager's launch intent and checks its four
 * clickable buttons, the screen size and app name it stores in EditorApplication, and its web
 * view. Online, the web view is visible, has JavaScript on and loads a page; offline it is GONE.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start the app: the launcher's home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private Lopatrsdaiol1 launch() {
		Intent launch = Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());
		// The manifest's launch intent must name Lopatrsdaiol1, and the activity is built with
		// that same intent.
		assertEquals(Lopatrsdaiol1.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Lopatrsdaiol1.class, launch).setup().get();
	}

	@Test
	public void startShowsFourButtonsRecordsScreenAndSetsUpWebViewOnline() {
		Lopatrsdaiol1 home = launch();

		for (int id : new int[] {R.id.ImgStart, R.id.Imgrateus, R.id.ImgRateus, R.id.Imgmycrations}) {
			View button = home.findViewById(id);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertTrue(button.hasOnClickListeners());
		}
		// The width must equal the display width; the height is only checked to be positive.
		assertEquals(home.getResources().getDisplayMetrics().widthPixels, EditorApplication.screenWidth);
		assertTrue(EditorApplication.screenHeight > 0);
		assertEquals(home.getString(R.string.appname), EditorApplication.appName);

		WebView web = home.findViewById(R.id.webView);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		// The online URL joins decrypt(encryptedKeyA), the package name and ".html".
		assertEquals(Lopatrsdaios1.decrypt(EditorApplication.encryptedKeyA) + home.getPackageName() + ".html",
				shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void offlineTheWebViewIsHidden() {
		Screens.offline();
		WebView web = launch().findViewById(R.id.webView);
		assertEquals(View.GONE, web.getVisibility());
	}
}
