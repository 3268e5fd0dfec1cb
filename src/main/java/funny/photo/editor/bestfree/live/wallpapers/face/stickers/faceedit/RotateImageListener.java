/*
 * Turns the shared cached bitmap a quarter turn clockwise on each click and shows the result in
 * the owner's touch view.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateImageListener implements View.OnClickListener {
    final Lopatrsdaioj1 owner;

    RotateImageListener(Lopatrsdaioj1 mainActivity) {
        owner = mainActivity;
    }

    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // Width and height swap with each turn; if the cache is null, the exception is
            // swallowed and nothing changes.
            EditorApplication.cachedBitmap = Bitmap.createBitmap(EditorApplication.cachedBitmap, 0, 0, EditorApplication.cachedBitmap.getWidth(), EditorApplication.cachedBitmap.getHeight(), matrix, true);
            owner.touchView.setImageBitmap(EditorApplication.cachedBitmap);
        } catch (Exception e) {
        }
    }
}
