/*
 * Shape of a Kotlin suspend function that takes a collector of T and a continuation.
 */
package o;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PayloadTransformer<T> {
    Object transform(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
