package app;

public final class NullChecks {
    /**
     * Returns t unchanged; a null argument throws a NullPointerException with no message.
     */
    public static <T> T requireNonNull(T t) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException();
    }
}
