package o;

/**
 * The event clock: wall-clock time in milliseconds.
 */
public final class setPlaceholderTextAppearance implements nonNull {
    @Override
    public final long setSplashScreenMessageColor() {
        return System.currentTimeMillis();
    }
}
