package o;

/**
 * A feature switch: whether the feature is on and whether this build supports it.
 */
public interface FeatureFlagSource {
    boolean isEnabled();

    boolean isSupported();
}
