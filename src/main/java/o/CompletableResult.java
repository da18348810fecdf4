/*
 * Completes a fetchTrueFid task created at construction: each setter forwards a result or
 * exception to it, the try variants report through a boolean whether the task accepted it, and
 * getTask exposes the task as an ISamplingReadyListener.
 */
package o;

public class CompletableResult<TResult> {
    public CompletableResult() {
        this.task = new fetchTrueFid<>();
    }

    public final void setException(Exception exc) {
        this.task.cancel(exc);
    }

    public final boolean trySetException(Exception exc) {
        return this.task.getDrawableState(exc);
    }

    public final void setResult(TResult obj) {
        this.task.getObbDir(obj);
    }

    public final boolean trySetResult(TResult obj) {
        return this.task.setSplashScreenMessageColor(obj);
    }
    public final ISamplingReadyListener<TResult> getTask() {
        return this.task;
    }

    public final fetchTrueFid task;

}
