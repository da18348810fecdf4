package o;

import android.graphics.Bitmap;

/**
 * Hears the bitmap that UriBitmapLoader loaded for its current URI (null when loading failed).
 */
public interface ImageLoadListener {
    void onImageLoaded(Bitmap bitmap);
}
