package app;

/**
 * A feature switch: whether the feature is on and whether it is available.
 */
public interface FlagAccessor {
    boolean isEnabled();

    boolean isAvailable();
}
