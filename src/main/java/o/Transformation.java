package o;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Transforms a decoded image resource (crop, round ...) to the size it is shown at.
 */
public interface Transformation<T> {
    /** Adds what makes this transformation distinct to the disk cache key. */
    void dispatchDisplayHint(MessageDigest messageDigest);

    /** The transformed resource, or resource itself when nothing changes. */
    setYoutubePlayerSeekBarListener<T> getDrawableState(Context context, setYoutubePlayerSeekBarListener<T> resource, int width, int height);
}
