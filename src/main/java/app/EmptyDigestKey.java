/*
 * A shared cache key that feeds nothing into a digest, so every use of it yields the same digest
 * contribution.
 */
package app;

import java.security.MessageDigest;
import o.CacheKey;

public final class EmptyDigestKey implements CacheKey {
    private static final EmptyDigestKey INSTANCE = new EmptyDigestKey();

    public static EmptyDigestKey getInstance() {
        return INSTANCE;
    }

    private EmptyDigestKey() {
    }

    /**
     * No bytes are written, leaving the digest untouched.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
