package o;

/**
 * The completion source of a task under the name its callers in this package use: a
 * {@link CompletableResult} whose task is read as dispatchDisplayHint, completed with getObbDir
 * or failed with getDrawableState.
 */
public class r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y<TResult> extends CompletableResult<TResult> {
    @SuppressWarnings("unchecked")
    public final fetchTrueFid<TResult> dispatchDisplayHint = (fetchTrueFid<TResult>) task;

    /**
     * Completes the task with a result; throws if it has already completed.
     */
    public final void getObbDir(TResult value) {
        setResult(value);
    }

    /**
     * Fails the task unless it has already completed.
     */
    public final boolean getDrawableState(Exception failure) {
        return trySetException(failure);
    }
}
