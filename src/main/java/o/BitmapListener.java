package o;

import android.graphics.Bitmap;

/**
 * Told when a bitmap is ready (BitmapForwarder passes it on to its BitmapTask).
 */
public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap);
}
