/*
 * Reports errors that cannot be delivered to a subscriber. onError turns null into a
 * NullPointerException and wraps unlisted exception types in UnexpectedErrorException. It then
 * prints the stack trace and passes the error to the current thread's uncaught exception handler.
 * callNonNull runs a scheduler factory and rejects a null result.
 */
package o;

import java.util.concurrent.Callable;

public final class ErrorHooks {
    public static void onError(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!isKnownException(th)) {
            th = new UnexpectedErrorException(th);
        }
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    /**
     * Listed types pass through as they are: an IllegalStateException stays unwrapped, while an
     * IOException would be wrapped.
     */
    private static boolean isKnownException(Throwable th) {
        if ((th instanceof UnhandledErrorException) || (th instanceof FlowControlException) || (th instanceof IllegalStateException) || (th instanceof NullPointerException) || (th instanceof IllegalArgumentException)) {
            return true;
        }
        return th instanceof MultipleErrorsException;
    }

    public static TaskScheduler callNonNull(Callable<TaskScheduler> callable) {
        try {
            Object result = callable.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            }
            return (TaskScheduler) result;
        } catch (Throwable e) {
            // Any failure, including the null-result NullPointerException, goes through
            // ThrowableUtil.wrap before it is rethrown.
            throw ThrowableUtil.wrap(e);
        }
    }
}
