/*
 * Declares a Kotlin Continuation with extra calls: some take a value or object plus a handler that
 * receives a Throwable, one takes a Throwable and returns a boolean.
 */
package o;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface CancellableContinuation<T> extends Continuation<T> {
    Object getObbDir(T t, Object obj, Function1<? super Throwable, Unit> registeractivitylifecyclecallbacks);

    void getObbDir(Object obj);

    boolean setSplashScreenMessageColor(Throwable th);

    void cancel(Function1<? super Throwable, Unit> registeractivitylifecyclecallbacks);

    void getDrawableState(T t, Function1<? super Throwable, Unit> registeractivitylifecyclecallbacks);
}
