package o;

/**
 * The context that a Resumable runs in; the files call no method on it.
 */
public interface ContinuationContext {
}
