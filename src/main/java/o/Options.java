/*
 * Set of option values that serves as a cache key. Equality and hashing delegate to the backing
 * map, and updateDigest feeds each key and value into a MessageDigest through that key's own
 * updater.
 */
package o;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final SimpleMap<OptionKey<?>, Object> values = new CachedHashArrayMap<>();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            // The map's array stores entries flat as key, value pairs, so entry i has its key at
            // index 2i and its value at 2i+1. Entry 3, for example, uses slots 6 and 7.
            OptionKey<?> key = (OptionKey) this.values.array[i << 1];
            Object valueOfAt = this.values.array[(i << 1) + 1];
            OptionKey.Updater updater = key.updater;
            // The key bytes are computed once and cached on the option
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(key.keyBytes, valueOfAt, messageDigest);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
