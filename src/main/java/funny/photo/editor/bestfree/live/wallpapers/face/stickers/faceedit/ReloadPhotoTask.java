/*
 * Reloads the editor photo off the main thread behind a LoadingDialog: onPreExecute shows the
 * dialog, doInBackground calls act.reloadPhoto with act.imagePath, and onImageLoaded displays
 * act.photoBitmap and dismisses the dialog.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadPhotoTask extends AsyncTask<String, String, Bitmap> {
    final StickerEditorActivity act;
    LoadingDialog dialog;

    ReloadPhotoTask(StickerEditorActivity act) {
        this.act = act;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new LoadingDialog(act);
        dialog.setMessage("Please Wait...");
        dialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... path) {
        // The path arguments are ignored and null is returned; the image reaches onImageLoaded
        // only through act.photoBitmap.
        act.reloadPhoto(true, act.imagePath);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onImageLoaded(bitmap);
    }

    protected void onImageLoaded(Bitmap bitmap) {
        act.photoView.setImageBitmap(act.photoBitmap);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
