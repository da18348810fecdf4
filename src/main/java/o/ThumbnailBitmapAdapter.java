/*
 * Fits a loaded bitmap into a new bitmap of the same width and 16:9 shape, centred vertically, and
 * hands it to the ThumbnailTarget; a null bitmap is passed on as null.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

final class ThumbnailBitmapAdapter implements BitmapCallback {
    private final ThumbnailTarget callback;

    ThumbnailBitmapAdapter(ThumbnailTarget thumbnailTarget) {
        this.callback = thumbnailTarget;
    }

    @Override // o.BitmapCallback
    public final void onBitmapLoaded(Bitmap bitmap) {
        Bitmap bitmap2 = null;
        if (bitmap != null) {
            // Letterbox the image into a 16:9 canvas of the same width.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int i = (int) ((((width * 9.0f) / 16.0f) + 0.5f) + 0.0f);
            // Example: 1000x400 gives height 563 (562.5 + 0.5, truncated) and offset 81, since the
            // halved difference is truncated as an int. 1600x1200 gives height 900 and offset
            // -150, cropping the top and bottom.
            float f = (i - height) / 2;
            RectF rectF = new RectF(0.0f, f, width, height + f);
            Bitmap.Config config = bitmap.getConfig();
            // getConfig can return null, in which case ARGB_8888 is used.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            bitmap2 = Bitmap.createBitmap(width, i, config);
            new Canvas(bitmap2).drawBitmap(bitmap, null, rectF, null);
        }
        this.callback.setBitmap(bitmap2, 0);
    }
}
