package o;

import android.graphics.Bitmap;

/**
 * Hears how a UriBitmapTask ended: the loaded bitmap, or null when the URI could not be read or
 * decoded.
 */
public interface BitmapTaskCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
