package o;

import android.graphics.Bitmap;

/**
 * Shows a thumbnail: ThumbnailBitmapAdapter hands it the letterboxed bitmap (null when none
 * loaded) with the number of the source it came from.
 */
public interface ThumbnailTarget {
    void setBitmap(Bitmap bitmap, int source);
}
