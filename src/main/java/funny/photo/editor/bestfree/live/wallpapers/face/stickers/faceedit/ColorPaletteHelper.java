/*
 * Fills a linear strip with one square, tinted button per ColorPalette drawable, after removing
 * the strip's old children. A click reports the button's view id, which is its drawable resource
 * id, through PaletteClickListener to onColorSelected.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ColorPaletteHelper {

	public static void populateColors(Context context,
			LinearLayout colorPalette, ImageSelectListener listener, int mode) {
		Resources resources = context.getResources();
		// getDimension returns pixels, so the button side follows the device density.
		int colorSize = (int) resources.getDimension(R.dimen.phonescrsizes);
		if (colorPalette != null) {
			colorPalette.removeAllViewsInLayout();
		}

		// colorDrawables and colorHexes are read at the same index, so colorHexes must be at least
		// as long as colorDrawables.
		final int[] colorDrawables = ColorPalette.colorDrawables;

		for (int colorIndex = 0; colorIndex < colorDrawables.length; colorIndex++) {
			LinearLayout.LayoutParams colorButtonParams = new LinearLayout.LayoutParams(
					colorSize, colorSize);
			colorButtonParams.setMargins(5, 5, 5, 5);
			ImageView imageButton = new ImageView(context);
			imageButton.setLayoutParams(colorButtonParams);
			imageButton.setImageResource(colorDrawables[colorIndex]);
			imageButton.setId(colorDrawables[colorIndex]);
			// MULTIPLY tints the drawable by the parsed hex color. Color.parseColor throws
			// IllegalArgumentException on a malformed string.
			imageButton.setColorFilter(
					Color.parseColor(ColorPalette.colorHexes[colorIndex]),
					PorterDuff.Mode.MULTIPLY);

			imageButton
					.setOnClickListener(new PaletteClickListener(listener,imageButton));
			colorPalette.addView(imageButton);
		}
	}

}
