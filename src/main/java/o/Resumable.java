/*
 * A continuation that exposes its context and is resumed with one result object.
 */
package o;

public interface Resumable<T> {
    ContinuationContext getContext();

    void resumeWith(Object result);
}
