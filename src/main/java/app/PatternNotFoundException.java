package app;

/**
 * Thrown when an image holds no pattern to read. One shared instance, without a stack trace.
 */
public final class PatternNotFoundException extends Exception {
    private static final PatternNotFoundException INSTANCE = new PatternNotFoundException();

    private PatternNotFoundException() {
        super(null, null, false, false);
    }

    public static PatternNotFoundException getInstance() {
        return INSTANCE;
    }
}
