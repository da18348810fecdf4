/*
 * Wraps one non-empty URL string as a cache key. The digest, equality, hash code and string form
 * all come from that single string, so two instances with the same text map to the same cache
 * entry.
 */
package o;

import java.security.MessageDigest;

/** An http(s) address to load an image from; it is its own cache key. */
public final class GlideUrl implements CacheKey {
    private final String url;

    public GlideUrl(String url) {
        // Null or empty text is rejected here, so every later method can use the string without
        // checks.
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(this.url.getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GlideUrl && this.url.equals(((GlideUrl) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
