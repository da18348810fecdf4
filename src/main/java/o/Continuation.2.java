package o;

/**
 * Result is passed as a plain Object, so implementations cast it themselves.
 */
public interface Continuation<T> {
    ContinuationContext getContext();

    void resumeWith(Object result);
}
