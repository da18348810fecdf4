/*
 * Passes each ready bitmap on to the wrapped task's handleBitmap, always with the fixed code 3.
 */
package o;

import android.graphics.Bitmap;

final class BitmapForwarder implements BitmapListener {
    private final BitmapTask task;

    BitmapForwarder(BitmapTask task) {
        this.task = task;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        this.task.handleBitmap(bitmap, 3);
    }
}
