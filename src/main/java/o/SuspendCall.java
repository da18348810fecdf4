/*
 * Exposes a Source and resumes a suspending block with a Kotlin Continuation.
 */
package o;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SuspendCall<T> {

    Source<T> getSource();

    Object resume(Function2<? super T, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

}
