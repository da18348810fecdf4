package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A flow collector: cancel(value, continuation) emits one value to it (EmitFunction names it
 * "emit").
 */
public interface FlowCollector<T> {
    Object cancel(T value, Continuation<? super Unit> continuation);
}
