/*
 * Animates a fling on an ImgTouchvi image. The constructor switches the view to FLING and starts a
 * FlingHelper from the matrix's current translation within computed bounds. run then executes per
 * animation frame, applying each step's movement to the view's matrix and reposting itself while
 * the scroller still moves. cancel stops it early and sets the state to NONE.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {
    final ImgTouchvi view;
    int lastX;
    int lastY;
    FlingHelper scroller;

    FlingRunnable(ImgTouchvi view, final int velocityX, final int velocityY) {
        this.view = view;

        view.setState(TouchState.FLING);
        scroller = new FlingHelper(view, view.context);


        view.matrix.getValues(view.matrixValues);
        final int startX = (int) view.matrixValues[Matrix.MTRANS_X];
        final int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
        final int minX, maxX, minY, maxY;

        // Scrolling is only possible along an axis where the image is larger than the view
        if (view.getImageWidth() > view.viewWidth) {
            // Example: an image 1500 px wide in a 1000 px view gives minX -500 and maxX 0, so it
            // can shift at most 500 px left.
            minX = view.viewWidth - (int) view.getImageWidth();
            maxX = 0;
        } else {
            // Equal bounds lock this axis at its starting value.
            minX = maxX = startX;
        }

        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - (int) view.getImageHeight();
            maxY = 0;
        } else {
            minY = maxY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        // These hold the previous scroller position so run applies only the difference.
        lastX = startX;
        lastY = startY;
    }

    public void cancel() {
        if (scroller != null) {
            view.setState(TouchState.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (view.transformCallback != null) {
            view.transformCallback.onTransformed();
        }

        // After a finish, scroller is cleared so a later cancel does nothing, and no repost
        // happens, which ends the loop.
        if (scroller.isFinished()) {
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {
            final int newX = scroller.currentX();
            final int newY = scroller.currentY();
            // Deltas are used because postTranslate adds to the existing translation; e.g. a move
            // from 100 to 130 adds 30.
            final int transX = newX - lastX;
            final int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            view.matrix.postTranslate(transX, transY);
            view.fixTranslation();
            view.setImageMatrix(view.matrix);
            view.compatPostOnAnimation(this);
        }
    }
}
