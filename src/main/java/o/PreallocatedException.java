/*
 * Holds one shared instance whose stack trace is replaced by SHARED_STACK_TRACE, so callers reuse
 * it rather than allocating.
 */
package o;

public final class PreallocatedException extends SharedThrowable {

    private static final PreallocatedException INSTANCE = new PreallocatedException();

    static {
        INSTANCE.setStackTrace(SHARED_STACK_TRACE);
    }

    private PreallocatedException() {
    }

    public static PreallocatedException getInstance() {
        return INSTANCE;
    }
}
