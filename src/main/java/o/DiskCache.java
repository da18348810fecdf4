package o;

import java.io.File;

/**
 * The image loader's disk cache: files stored under cache keys (DiskCacheAdapter is the one that stores
 * nothing).
 */
public interface DiskCache {
    /** The file stored for the key, or null when there is none. */
    File dispatchDisplayHint(CacheKey key);

    /** Stores under the key the file that the writer writes. */
    void getObbDir(CacheKey key, getDrawableState writer);

    /** Drops every stored file. */
    void setSplashScreenMessageColor();

    /** Writes the file for one entry (SettingsJsonTransform); true when it was written. */
    interface getDrawableState {
        boolean write(File file);
    }
}
