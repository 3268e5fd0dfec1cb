/*
 * Saves the edited bitmap to the gallery on a background thread. onPreExecute shows a
 * LoadingDialog. doInBackground trims fully transparent borders, sets a timestamped
 * EditorApplication.savedName and calls act.saveBitmapToGallery. onPostExecute forwards to
 * onSaveFinished, which dismisses the dialog and then either opens Lopatrsdaioa1 and shows an ad,
 * or shows a failure toast.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final StickerEditorActivity act;
    private Bitmap bitmap;
    private int width;
    private int height;
    private boolean saved;
    private Context context;
    private LoadingDialog dialog;

    /**
     * bitmap must be non-null; its size is read once here.
     */
    public SaveImageTask(StickerEditorActivity act, Context context, Bitmap bitmap) {
        this.act = act;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        dialog = new LoadingDialog(context);
        dialog.setMessage("Saving image...");
        dialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // A zero-sized bitmap skips saving, so saved stays false and the failure toast appears.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = cropTransparentBorder(this.bitmap);
            // The name is the appname string, an underscore and the current time in milliseconds,
            // so saves made in different milliseconds get different names.
            EditorApplication.savedName = context.getString(R.string.appname) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = act.saveBitmapToGallery("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (dialog != null)
            dialog.dismiss();
        if (saved) {
            // resultSource is set before Lopatrsdaioa1 starts.
            EditorApplication.resultSource = 2;
            Intent finalImage = new Intent(context, Lopatrsdaioa1.class);
            context.startActivity(finalImage);
            act.showAd();

        } else  Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        super.onPostExecute(result);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    /**
     * Finds the bounding box of non-transparent pixels by reading every pixel with getPixel, so
     * the cost grows with width times height. Example: a 4x4 image with opaque pixels only at
     * (1,2) and (2,3) gives lowX 1, lowY 2, largeX 2 and largeY 3, so the crop is 2x2 at (1,2).
     */
    private Bitmap cropTransparentBorder(Bitmap image) {
        int lowX = image.getWidth();
        int lowY = image.getHeight();
        int largeX = 0;
        int largeY = 0;
        int width;
        int height;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Only a pixel exactly equal to Color.TRANSPARENT (0) counts as empty; alpha 0
                // with any nonzero colour bits counts as content.
                if (!(image.getPixel(x, y) == Color.TRANSPARENT)) {
                    if (lowX > x) lowX = x;
                    if (lowY > y) lowY = y;
                    if (largeX < x) largeX = x;
                    if (largeY < y) largeY = y;
                }
            }
        }
        width = largeX - lowX + 1;
        height = largeY - lowY + 1;
        // If every pixel is transparent, low stays at the size and large at 0. For example, a
        // 100x80 image gives a width of -99, so the original is returned.
        if (!(width > 0 && height > 0)) return image;
        return Bitmap.createBitmap(image, lowX, lowY, width, height);
    }
}
