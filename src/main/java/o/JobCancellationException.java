/*
 * Cancellation exception tied to a coroutine Job, with equality defined over message, job and
 * cause. Copies and real stack traces exist only when DebugMode is enabled; otherwise createCopy
 * returns null and the stack trace is left empty.
 */
package o;

import app.NullChecks;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException implements kotlinx.coroutines.CopyableThrowable {
    /**
     * Being transient, the job is left out of serialization and comes back null after
     * deserialization.
     */
    private transient kotlinx.coroutines.Job job;

    @Override // o.CopyableException
    public final Throwable createCopy() {
        JobCancellationException jobCancellationException;
        if (DebugMode.isEnabled()) {
            String message = getMessage();
            NullChecks.requireNonNull(message);
            // The copy keeps the message and job and takes this exception as its cause.
            jobCancellationException = new JobCancellationException(message, this, this.job);
        } else {
            jobCancellationException = null;
        }
        return jobCancellationException;
    }

    public JobCancellationException(String str, Throwable th, kotlinx.coroutines.Job job) {
        super(str);
        this.job = job;
        if (th != null) {
            initCause(th);
        }
    }

    /**
     * The Throwable constructor calls this, so DebugMode is read at construction; with it off, an
     * empty trace is stored and the stack is never walked.
     */
    public final Throwable fillInStackTrace() {
        if (!DebugMode.isEnabled()) {
            setStackTrace(new StackTraceElement[0]);
            return this;
        }
        return super.fillInStackTrace();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("; ");
        sb.append("job=");
        sb.append(this.job);
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Equal when message, job and cause all match under NullChecks.areEqual; identity
            // returns true first.
            if ((obj instanceof JobCancellationException) && NullChecks.areEqual(((JobCancellationException) obj).getMessage(), getMessage()) && NullChecks.areEqual(((JobCancellationException) obj).job, this.job) && NullChecks.areEqual(((JobCancellationException) obj).getCause(), getCause())) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String message = getMessage();
        NullChecks.requireNonNull(message);
        // Combines as (message * 31 + job) * 31 + cause, with 0 for a missing cause; the job is
        // dereferenced, so it must be set.
        int hashCode = ((message.hashCode() * 31) + this.job.hashCode()) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }
}
