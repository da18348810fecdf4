package o;

import android.graphics.Bitmap;

import app.BitmapRecycler;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The image loader's bitmap transformation (CenterInside, the centre-inside one): it turns a
 * bitmap into one of at most the asked size, taking a new bitmap from the pool when it has to draw
 * one, and writes its identity into the cache keys of the results.
 */
public abstract class BitmapTransformation implements CacheKey {
    /** The charset of the identity strings (CacheKey.CHARSET). */
    protected static final Charset setSplashScreenMessageColor = CHARSET;

    /** Writes this transformation's identity into the digest of a cache key. */
    public abstract void dispatchDisplayHint(MessageDigest messageDigest);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        dispatchDisplayHint(messageDigest);
    }

    /** The transformed bitmap, or the given one when it needs no change. */
    protected abstract Bitmap transform(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight);
}
