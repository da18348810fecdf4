package o;

/**
 * Rethrows an Error as it is and gives any other throwable as an unchecked exception.
 */
public final class ThrowableUtil {
    private ThrowableUtil() {
    }

    public static RuntimeException wrap(Throwable th) {
        if (th instanceof Error) {
            throw (Error) th;
        }
        if (th instanceof RuntimeException) {
            return (RuntimeException) th;
        }
        return new RuntimeException(th);
    }
}
