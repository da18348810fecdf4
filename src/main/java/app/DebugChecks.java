package app;

/**
 * Debug-mode assertion switches; assertions are off in this build.
 */
public final class DebugChecks {
    private DebugChecks() {
    }

    public static boolean verify() {
        return false;
    }

    public static boolean assertionsEnabled() {
        return false;
    }
}
