/*
 * Produces a result from a T, given a Resumable that takes UnitValue.
 */
package o;

public interface ValueProducer<T> {
    Object produce(T t, Resumable<? super UnitValue> resumable);
}
