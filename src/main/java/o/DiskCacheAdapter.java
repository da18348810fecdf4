package o;

import java.io.File;

public final class DiskCacheAdapter implements getWindow {
    @Override
    public final File dispatchDisplayHint(CacheKey address) {
        return null;
    }

    @Override
    public final void getObbDir(CacheKey address, getWindow.getDrawableState state) {
    }

    @Override
    public final void setSplashScreenMessageColor() {
    }
}
