package o;

import java.io.File;

/**
 * Settings of the image disk cache: where it lives and how large it may grow.
 */
public class DiskCacheFactory {
    final CacheDirectoryGetter cacheDirectoryGetter;
    final long diskCacheSize;

    public DiskCacheFactory(CacheDirectoryGetter cacheDirectoryGetter, long diskCacheSize) {
        this.cacheDirectoryGetter = cacheDirectoryGetter;
        this.diskCacheSize = diskCacheSize;
    }

    /** Gives the cache's folder, or null when there is none. */
    public interface CacheDirectoryGetter {
        File getCacheDirectory();
    }
}
