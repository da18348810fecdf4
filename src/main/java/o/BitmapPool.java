package o;

import android.graphics.Bitmap;

/**
 * Where the image-loading copy gives back bitmaps that are no longer shown, so that they can be
 * reused or freed.
 */
public interface BitmapPool {
    void put(Bitmap bitmap);
}
