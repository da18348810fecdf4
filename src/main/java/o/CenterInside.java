/*
 * Stateless bitmap transformation that delegates the actual resizing to
 * CrashlyticsReportPersistenceExternalSyntheticLambda2.centerInside. Every instance equals every
 * other and shares one hash code, and the cache-key digest always receives the same fixed
 * identifier bytes, so all instances act as one transformation.
 */
package o;

import android.graphics.Bitmap;

import app.BitmapRecycler;

import java.security.MessageDigest;

public final class CenterInside extends BitmapTransformation {
    /**
     * Fixed identifier bytes, encoded with setSplashScreenMessageColor, that are fed to each key
     * digest.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(setSplashScreenMessageColor);

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterInside;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }

    @Override
    public final void dispatchDisplayHint(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected final Bitmap transform(BitmapRecycler camera, Bitmap bitmap, int i, int i2) {
        return CrashlyticsReportPersistenceExternalSyntheticLambda2.centerInside(camera, bitmap, i, i2);
    }
}
