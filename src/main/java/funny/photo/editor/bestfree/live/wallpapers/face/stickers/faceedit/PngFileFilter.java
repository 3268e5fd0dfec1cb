/*
 * Accepts file names ending in .png in any letter case. Neither the directory nor the stored owner
 * is consulted.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
	final Lopatrsdaioy1 owner;
	PngFileFilter(Lopatrsdaioy1 owner) {
		this.owner = owner;
	}
	@Override
	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
