/*
 * Single-method callback interface through which a loaded Bitmap is handed to the implementer.
 */
package o;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
