package o;

/**
 * The outcome of a call that may throw: the value itself on success, a Failure holding the
 * throwable otherwise.
 */
public final class ReflectionHelper {
    public static final Api INSTANCE = new Api();

    private ReflectionHelper() {
    }

    /** Wraps a value, or a Failure, as an outcome. */
    public static Object wrap(Object value) {
        return value;
    }

    /** Whether the outcome is a success. */
    public static boolean asBoolean(Object outcome) {
        return !(outcome instanceof Failure);
    }

    /** The shared entry point of the outcome helpers. */
    public static final class Api {
        Api() {
        }
    }

    /** A failed outcome. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ')';
        }
    }
}
