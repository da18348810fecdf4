/*
 * Makes a cache key from a non-null object. Equality and hash are the object's own, and the digest
 * gets the object's toString bytes in CHARSET.
 */
package o;

import java.security.MessageDigest;

/** A cache key made from any object, by the object's equality and its string form. */
public final class ObjectKey implements CacheKey {
    private final Object object;

    public ObjectKey(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ObjectKey can be equal, and only when the wrapped objects are equal by
        // their own equals.
        return other instanceof ObjectKey && this.object.equals(((ObjectKey) other).object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
