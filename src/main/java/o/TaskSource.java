package o;

/**
 * Where a dispatched task comes from; the notifier and the dispatcher's tasks only pass it on.
 */
public interface TaskSource {
}
