/*
 * Stores nothing: every lookup returns null, the writer is never called, and clearing does
 * nothing.
 */
package o;

import java.io.File;

public final class DiskCacheAdapter implements DiskCache {
    @Override
    public final File dispatchDisplayHint(CacheKey address) {
        return null;
    }

    @Override
    public final void getObbDir(CacheKey address, DiskCache.getDrawableState state) {
    }

    @Override
    public final void setSplashScreenMessageColor() {
    }
}
