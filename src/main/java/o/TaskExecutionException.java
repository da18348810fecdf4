package o;

/**
 * Thrown by TaskImpl's getResult when the task failed; the cause is the task's exception. The
 * continuation runnables catch it as WrappedException and report the cause.
 */
public final class TaskExecutionException extends WrappedException {
    public TaskExecutionException(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
    }
}
