package o;

/**
 * The process-wide version of the cached settings flags: SettingsContentObserver bumps it through
 * setSplashScreenMessageColor when the settings change, so readers that compare versions see that
 * their cached values are stale.
 */
public final class onBackgroundStateChanged {
    public static volatile int dispatchDisplayHint;

    private onBackgroundStateChanged() {
    }

    /** Marks every cached flag value as stale. */
    public static synchronized void setSplashScreenMessageColor() {
        dispatchDisplayHint++;
    }
}
