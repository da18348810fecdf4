/*
 * Declares operations for creating, measuring, describing, naming, obtaining and recycling
 * bitmaps. Implementations supply them, and the interface itself keeps no state.
 */
package o;

import android.graphics.Bitmap;

interface BitmapOperations {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    int getByteCount(Bitmap bitmap);

    String getBitmapDescription(Bitmap bitmap);

    String getBitmapName(int width, int height, Bitmap.Config config);

    Bitmap obtainBitmap();

    void recycleBitmap(Bitmap bitmap);
}
