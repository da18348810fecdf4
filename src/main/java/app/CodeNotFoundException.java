package app;

/**
 * Thrown when no code is found in an image. One shared instance, without a stack trace.
 */
public final class CodeNotFoundException extends Exception {
    private static final CodeNotFoundException INSTANCE = new CodeNotFoundException();

    private CodeNotFoundException() {
        super(null, null, false, false);
    }

    public static CodeNotFoundException getInstance() {
        return INSTANCE;
    }

    /** The same shared instance, under the name some decoders call. */
    public static CodeNotFoundException instance() {
        return INSTANCE;
    }
}
