package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

/**
 * The folder that StickerEditorActivity.outputPath starts with.
 */
public class StoragePaths {
	public static String rootDir = "DCIM/";
}
