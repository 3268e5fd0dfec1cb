package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

/**
 * Names used to build StickerEditorActivity.outputPath and passed to the image tasks.
 */
public class AppConfig {
	public static String prefix = "_";
	public static String label = "image";
}
