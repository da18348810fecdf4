package app;

/**
 * The cancel listener as ContinuationRunnable names it.
 */
public interface TaskCanceledListener extends o.TaskCancelListener {
}
