package o;

/**
 * Marker type of the package-private reader constructors, which are called with null. It has no
 * instances.
 */
final class DurationConfig {
    private DurationConfig() {
    }
}
