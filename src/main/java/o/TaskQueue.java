package o;

/**
 * A queue that QueuedTask objects attach to; a task belongs to at most one.
 */
public final class TaskQueue {
}
