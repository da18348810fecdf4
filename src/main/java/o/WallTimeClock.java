package o;

/**
 * The event clock: wall-clock time in milliseconds.
 */
public final class WallTimeClock implements Clock {
    @Override
    public final long setSplashScreenMessageColor() {
        return System.currentTimeMillis();
    }
}
