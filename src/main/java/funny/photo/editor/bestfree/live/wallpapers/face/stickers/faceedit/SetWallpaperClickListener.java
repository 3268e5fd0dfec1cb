/*
 * A click hands the result screen's bitmap to the system WallpaperManager. A failed write only
 * prints its stack trace, so the user sees no error and the screen stays as it is.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.WallpaperManager;
import android.view.View;

import java.io.IOException;

/**
 * Sets the shown image as the wallpaper.
 */
class SetWallpaperClickListener implements View.OnClickListener {
    final Lopatrsdaioa1 owner;

    SetWallpaperClickListener(Lopatrsdaioa1 shareActivity) {
        owner = shareActivity;
    }

    public void onClick(View view) {
        try {
            WallpaperManager.getInstance(owner).setBitmap(owner.bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
