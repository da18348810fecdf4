package o;

/**
 * The measurement client flags of the ad id consent fix (AdIdConsentFlag): whether the flag is
 * compiled in, and its value.
 */
public interface access1302 {
    boolean dispatchDisplayHint();

    boolean setSplashScreenMessageColor();
}
