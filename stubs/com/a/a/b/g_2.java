package com.a.a.b;

import android.widget.ImageView;

import com.a.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for the image loader under its short name com.a.a.b.g_2: hands each display on to
 * Universal Image Loader's ImageLoader (initialised by the app's Application).
 */
public class g_2 {
	private static final g_2 INSTANCE = new g_2();

	/** The single loader. */
	public static g_2 a() {
		return INSTANCE;
	}

	/** Shows the image at uri ("file://..." or "drawable://...") in view. */
	public void a(String uri, ImageView view, d_2 options) {
		a(uri, view, options, null);
	}

	/** As above, and tells listener when loading completes. */
	public void a(String uri, ImageView view, d_2 options, c listener) {
		ImageLoader.getInstance().displayImage(uri, view,
				options == null ? null : options.options, listener);
	}
}
