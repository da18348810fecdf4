package o;

/**
 * A source emitted more values than its consumer asked for.
 */
public final class FlowControlException extends RuntimeException {
}
