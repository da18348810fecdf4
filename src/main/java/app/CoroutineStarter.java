/*
 * Starts a coroutine from a two-argument suspend block: it creates the coroutine for the receiver
 * and completion without interception, wraps it with the context's interceptor, then resumes it
 * once to begin running.
 */
package app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import o.UnitValue;

public final class CoroutineStarter {
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        intercepted.resumeWith(Outcome.success(UnitValue.INSTANCE));
    }
}
