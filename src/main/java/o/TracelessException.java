/*
 * Base for checked exceptions that skip stack capture. At class load it records whether the
 * surefire test classpath property is set, and it keeps an empty trace array for subclasses.
 */
package o;

public abstract class TracelessException extends Exception {
    protected static final boolean IS_TEST_RUN;
    protected static final StackTraceElement[] NO_TRACE;

    TracelessException() {
    }

    static {
        boolean z;
        if (System.getProperty("surefire.test.class.path") != null) {
            z = true;
        } else {
            z = false;
        }
        IS_TEST_RUN = z;
        NO_TRACE = new StackTraceElement[0];
    }

    TracelessException(Throwable th) {
        super(th);
    }

    // Skips capturing a stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
        }
        // Returns null without calling super, so building an instance does no stack walk. The
        // empty synchronized block only acquires and releases this object's lock.
        return null;
    }
}
