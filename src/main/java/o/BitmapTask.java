package o;

import android.graphics.Bitmap;

/**
 * Handles a ready bitmap together with the code its forwarder gives (BitmapForwarder gives 3).
 */
public interface BitmapTask {
    void handleBitmap(Bitmap bitmap, int code);
}
