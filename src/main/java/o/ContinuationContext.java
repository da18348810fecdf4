package o;

/**
 * The context that a Resumable runs in; the files call no method on it.
 */
public interface ContinuationContext {

    /**
     * One part of a context, such as the interceptor that wraps each Resumable.
     */
    interface Part extends ContinuationContext {
    }

    /**
     * Names one kind of part, so that a context holds at most one part of each kind.
     */
    interface PartKey<E extends Part> {
    }
}
