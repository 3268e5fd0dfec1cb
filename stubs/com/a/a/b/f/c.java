package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Stand-in for the image load listener under its short name com.a.a.b.f.c, over Universal Image
 * Loader's SimpleImageLoadingListener: a completed load is passed on to a(uri, view, bitmap).
 */
public class c extends SimpleImageLoadingListener {

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
		a(uri, view, bitmap);
	}

	/** Called when loading completes; does nothing unless overridden. */
	public void a(String uri, View view, Bitmap bitmap) {
	}
}
