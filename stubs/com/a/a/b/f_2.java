package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for the display options builder under its short name com.a.a.b.f_2, over Universal Image
 * Loader's DisplayImageOptions.Builder.
 */
public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Image shown while loading (stub image). */
	public f_2 a(int drawable) {
		builder.showImageOnLoading(drawable);
		return this;
	}

	/** Image shown while loading. */
	public f_2 b(int drawable) {
		builder.showImageOnLoading(drawable);
		return this;
	}

	/** Image shown when loading fails. */
	public f_2 c(int drawable) {
		builder.showImageOnFail(drawable);
		return this;
	}

	/** Image shown for an empty uri. */
	public f_2 d(int drawable) {
		builder.showImageForEmptyUri(drawable);
		return this;
	}

	/** Keeps loaded images in the memory cache. */
	public f_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	/** Builds the options. */
	public d_2 a() {
		return new d_2(builder.build());
	}
}
