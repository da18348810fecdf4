/*
 * Cancellation exception that can clone itself: createCopy builds a new instance with the same
 * message and job and records the original as its cause.
 */
package app;

import java.util.concurrent.CancellationException;

public final class CopyableCancellationException extends CancellationException implements kotlinx.coroutines.CopyableThrowable {
    /**
     * Marked transient, so the job is dropped when the exception is serialized.
     */
    private transient CancellableJob job;

    private CopyableCancellationException(String message, CancellableJob job) {
        super(message);
        this.job = job;
    }

    @Override
    public final Throwable createCopy() {
        String message = getMessage();
        // A null message becomes an empty string in the copy.
        if (message == null) {
            message = "";
        }
        CopyableCancellationException copy = new CopyableCancellationException(message, this.job);
        copy.initCause(this);
        return copy;
    }
}
