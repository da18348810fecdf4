package o;

/**
 * A transform of a call's result that is still waiting; the client keeps every one registered
 * until it is removed, and its connection state is told when the last one goes.
 */
public interface PendingTransform {
}
