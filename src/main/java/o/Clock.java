package o;

/**
 * Supplies a long value through its single method, setSplashScreenMessageColor.
 */
public interface Clock {

    long setSplashScreenMessageColor();
}
