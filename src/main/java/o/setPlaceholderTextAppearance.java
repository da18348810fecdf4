package o;

/**
 * The event clock: wall-clock time in milliseconds.
 */
public final class setPlaceholderTextAppearance implements Clock {
    @Override
    public final long setSplashScreenMessageColor() {
        return System.currentTimeMillis();
    }
}
