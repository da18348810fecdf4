package o;

import java.security.MessageDigest;

/**
 * A named option of an image load, with its default value. The updater adds the option's value to
 * a cache key; an option made by create does not take part in the cache key.
 */
public final class OptionKey<T> {
    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };

    public final String key;
    public final T defaultValue;
    public final Updater<T> updater;
    /** The key's bytes, filled in the first time a cache key is built. */
    public volatile byte[] keyBytes;

    private OptionKey(String key, T defaultValue, Updater<T> updater) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /** An option kept in memory only: it does not change the cache key. */
    @SuppressWarnings("unchecked")
    public static <T> OptionKey<T> create(String key, T defaultValue) {
        return new OptionKey<T>(key, defaultValue, (Updater<T>) EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof OptionKey && key.equals(((OptionKey<?>) other).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + key + "'}";
    }

    /** Adds an option's value to the digest of a cache key. */
    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
