package app;

import android.graphics.Bitmap;

/** The image loader copy's pool of bitmaps: a bitmap of a size and config, and handing one back. */
public interface BitmapRecycler {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void putBitmap(Bitmap bitmap);
}
