package app;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends ExecutionContext.Element {
    /**
     * Key for looking up the job in an ExecutionContext.
     */
    JobKey KEY = JobKey.INSTANCE;

    CancellableJob getParent();

    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Callback<? super Throwable, UnitValue> handler);

    CancellationException getCancellationException();

    void cancel(CancellationException cause);

    boolean isActive();

    boolean isCompleted();

    CompletionHandle addCompletionHandler(Callback<? super Throwable, UnitValue> handler);

    ChildLink attachChild(ChildTask child);

    /**
     * Single instance with a private constructor, so lookups can match on identity.
     */
    final class JobKey implements ExecutionContext.Key<CancellableJob> {
        static final JobKey INSTANCE = new JobKey();

        private JobKey() {
        }
    }
}
