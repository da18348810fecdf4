package o;

/**
 * The request that Background.getDrawableState hands across the binder.
 */
public class getFingerprintResponse {
}
