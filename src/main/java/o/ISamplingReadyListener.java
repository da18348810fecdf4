package o;

import java.util.concurrent.Executor;

/**
 * A task: the pending result of an asynchronous call, as its callers in this package see it. The
 * implementation completes it once, with a result or an exception.
 */
public abstract class ISamplingReadyListener<TResult> {
    /**
     * True once the task has completed with a result, not an exception or cancellation.
     */
    public abstract boolean getObbDir();

    /**
     * The result of a completed task.
     */
    public abstract TResult setSplashScreenMessageColor();

    /**
     * Runs the transform on the executor with this task's result once it succeeds; the returned
     * task completes with the task that the transform returns.
     */
    public abstract <TContinuationResult> ISamplingReadyListener<TContinuationResult> setSplashScreenMessageColor(Executor executor, SettingsV3JsonTransform<TResult, TContinuationResult> transform);

    /**
     * Runs the listener on the executor once the task completes, at once if it already has.
     */
    public abstract ISamplingReadyListener<TResult> setSplashScreenMessageColor(Executor executor, ResultCallback2<TResult> listener);
}
