/*
 * Describes a holder whose value can be set, whose completion can be checked and which can be
 * awaited from a Kotlin suspend function.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendableResult {
    Object await(Continuation<? super Unit> callback);

    boolean isComplete();

    void setValue(Object obj);
}
