package app;

/**
 * Disk caching of a request's fetched image (the image loader's copy): with {@link #DEFAULT} the
 * bytes of a remote image are kept in the cache folder and read from there next time; without a
 * policy they are fetched each time the memory cache misses.
 */
public enum CachePolicy {
    DEFAULT
}
