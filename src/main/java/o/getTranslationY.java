package o;

/** The debug switches of the coroutine copy. */
public final class getTranslationY {
    private static final boolean ASSERTIONS_ENABLED = getTranslationY.class.desiredAssertionStatus();
    private static final boolean DEBUG = "on".equals(System.getProperty("kotlinx.coroutines.debug"));

    private getTranslationY() {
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
