package o;

/**
 * A test on one value: true keeps it.
 */
public interface skipNBytes<T> {
    boolean setSplashScreenMessageColor(T value);
}
