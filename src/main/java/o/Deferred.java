package o;

import kotlin.coroutines.Continuation;

/**
 * A value that completes later: cancel suspends the caller until the value is there and then
 * returns it.
 */
public interface Deferred<T> {
    Object cancel(Continuation<? super T> continuation);
}
