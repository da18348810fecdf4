/*
 * Resumes a suspended continuation with the result of a job once that job completes. On completion
 * it reads the job's state through the shared state updater. While that state is a pending
 * operation, it performs the operation and reads the state again, so the continuation only ever
 * sees a settled state. A failed state resumes the continuation with a failure that carries its
 * cause, and any other state is unboxed and resumed as a normal value.
 */
package app;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

final class AwaitResumeHandler<T> extends CompletionNode {
    private final SuspendedContinuation<T> continuation;

    @Override
    public final Object invoke(Object obj) {
        // The framework passes the completion cause as a plain object, so it is cast to Throwable
        // before being handled like a direct completion.
        onCompletion((Throwable) obj);
        return VoidResult.INSTANCE;
    }

    public AwaitResumeHandler(SuspendedContinuation<? super T> continuation) {
        this.continuation = (SuspendedContinuation<T>) continuation;
    }

    @Override
    public final void onCompletion(Throwable th) {
        StatefulJob job = this.job;
        if (job == null) {
            NullChecks.throwUninitialized("");
            job = null;
        }
        AtomicReferenceFieldUpdater stateUpdater = StatefulJob.STATE_UPDATER;
        while (true) {
            Object state = stateUpdater.get(job);
            if (!(state instanceof PendingOperation)) {
                DebugAssertions.check();
                if (state instanceof FailedState) {
                    Throwable cause = ((FailedState) state).cause;
                    // The cause is checked for null before it is wrapped in the failure outcome.
                    NullChecks.checkNotNull(cause, "");
                    ((ResumableContinuation) this.continuation).resumeWith(Outcome.wrap(new Outcome.Failure(cause)));
                    return;
                }
                ((ResumableContinuation) this.continuation).resumeWith(Outcome.wrap(StateBoxes.unbox(state)));
                return;
            }
            // let the pending operation finish before reading the state again
            ((PendingOperation) state).perform(job);
        }
    }
}
