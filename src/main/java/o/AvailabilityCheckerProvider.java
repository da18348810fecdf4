package o;

/**
 * The availability checker shared by the whole program.
 */
public final class AvailabilityCheckerProvider {
    private static final AvailabilityChecker DEFAULT = new AvailabilityChecker();

    private AvailabilityCheckerProvider() {
    }

    public static AvailabilityChecker getDefault() {
        return DEFAULT;
    }
}
