package o;

/** The debug switches of the coroutine copy. */
public final class DebugKt {
    private static final boolean ASSERTIONS_ENABLED = DebugKt.class.desiredAssertionStatus();
    private static final boolean DEBUG = "on".equals(System.getProperty("kotlinx.coroutines.debug"));

    private DebugKt() {
    }

    /** Whether internal assertions run. */
    public static boolean getDrawableState() {
        return ASSERTIONS_ENABLED;
    }

    /** Whether debug mode is on (kotlinx.coroutines.debug=on). */
    public static boolean getObbDir() {
        return DEBUG;
    }
}
