package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the AmbilWarna colour picker dialog (yuku.ambilwarna.AmbilWarnaDialog), which is not
 * served here: a small picker built in code, a preview swatch over alpha (when supported), red,
 * green and blue bars. OK reports the chosen colour, Cancel reports nothing.
 */
public class AmbilWarnaDialog {

	/** Told the outcome of the dialog. */
	public interface OnAmbilWarnaListener {
		void onOk(AmbilWarnaDialog dialog, int color);

		void onCancel(AmbilWarnaDialog dialog);
	}

	private final AlertDialog dialog;
	private final SeekBar[] bars = new SeekBar[4];
	private final View swatch;
	private final boolean supportsAlpha;

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
			final OnAmbilWarnaListener listener) {
		this.supportsAlpha = supportsAlpha;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(pad, pad, pad, pad);
		swatch = new View(context);
		layout.addView(swatch, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));
		int[] start = {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
		SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				swatch.setBackgroundColor(getColor());
			}

			public void onStartTrackingTouch(SeekBar bar) {
			}

			public void onStopTrackingTouch(SeekBar bar) {
			}
		};
		for (int i = supportsAlpha ? 0 : 1; i < 4; i++) {
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			bars[i].setProgress(start[i]);
			bars[i].setOnSeekBarChangeListener(update);
			layout.addView(bars[i]);
		}
		swatch.setBackgroundColor(getColor());
		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, getColor());
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.create();
	}

	private int getColor() {
		return Color.argb(supportsAlpha ? bars[0].getProgress() : 255,
				bars[1].getProgress(), bars[2].getProgress(), bars[3].getProgress());
	}

	public void show() {
		dialog.show();
	}
}
