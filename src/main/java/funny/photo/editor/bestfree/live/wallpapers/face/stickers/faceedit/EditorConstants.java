package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

/**
 * Sticker drawables by category and the colours of the text dialog's grids.
 */
public class EditorConstants {

	public static final int[] IMAGE_CATEGORY_A = {R.drawable.stickera1, R.drawable.stickera2, R.drawable.stickera3};
	public static final int[] IMAGE_CATEGORY_B = {R.drawable.stickerb1, R.drawable.stickerb2, R.drawable.stickerb3};
	public static final int[] VECTOR_CATEGORY_C = {R.drawable.stickerc1, R.drawable.stickerc2, R.drawable.stickerc3};
	public static final int[] VECTOR_CATEGORY_D = {R.drawable.stickerd1, R.drawable.stickerd2, R.drawable.stickerd3};
	public static final int[] VECTOR_CATEGORY_E = {R.drawable.stickere1, R.drawable.stickere2, R.drawable.stickere3};
	public static final int[] VECTOR_CATEGORY_F = {R.drawable.stickerf1, R.drawable.stickerf2, R.drawable.stickerf3};
	public static final int[] VECTOR_CATEGORY_G = {R.drawable.stickerg1, R.drawable.stickerg2, R.drawable.stickerg3};

	/** The grid that the sticker dialog opens with. */
	public static final int[] imageIds = IMAGE_CATEGORY_A;

	/**
	 * ARGB colours. The first two, #123123 and #f2f1f0, are the values the editor treats as
	 * commands (clear, or open the colour picker).
	 */
	public static final int[] MODE_COLOR = {0xff123123, 0xfff2f1f0, 0xffffffff, 0xff000000,
			0xffff0000, 0xff00c000, 0xff0000ff, 0xffffff00, 0xff00ffff, 0xffff00ff,
			0xffff8000, 0xff8000ff, 0xffff80c0, 0xff804000, 0xff808080, 0xff008080};
}
