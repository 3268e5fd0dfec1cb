package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mediastore.MediaStoreStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a user or as the device would: grant, go offline, follow a started screen. */
final class Screens {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The user taps Allow on the storage permission request. */
	static void grantStorage() {
		shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	static void offline() {
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static void registerMediaStore() {
		KeptCursors.given.clear();
		Robolectric.setupContentProvider(KeptCursors.class, MediaStore.AUTHORITY);
	}

	/** The media store stand-in, keeping each cursor that it gives, so a test can see them closed. */
	public static class KeptCursors extends MediaStoreStandIn {
		static final List<Cursor> given = new ArrayList<>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			Cursor cursor = super.query(uri, projection, selection, args, sortOrder);
			given.add(cursor);
			return cursor;
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the main looper and its frames run until done holds, for at most 5 s. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(5)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	/** Starts the screen that the given one asked for, as Android would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null || !expected.getName().equals(next.getComponent().getClassName()))
			throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
		return (T) Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Taps the result screen's share button; returns the image uri of the ACTION_SEND in the chooser. */
	static Uri share(Lopatrsdaioa1 result) {
		result.findViewById(R.id.Shareimgpica).performClick();
		Intent chooser = shadowOf(result).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		return send.getParcelableExtra(Intent.EXTRA_STREAM);
	}

	/** Writes a PNG of the given size and colour, creating its folder. */
	static File writePng(File file, int width, int height, int color) throws IOException {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private Screens() {
	}
}
