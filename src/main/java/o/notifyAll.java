package o;

import java.io.File;

public final class notifyAll implements getWindow {
    @Override
    public final File dispatchDisplayHint(getBaseAddress address) {
        return null;
    }

    @Override
    public final void getObbDir(getBaseAddress address, getWindow.getDrawableState state) {
    }

    @Override
    public final void setSplashScreenMessageColor() {
    }
}
