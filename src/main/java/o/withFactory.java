/*
 * Kotlin coroutine helpers. createIntercepted builds a continuation that runs a suspend block with
 * a receiver and reports to a completion. interceptedOrSelf returns a continuation's intercepted
 * form when one exists.
 */
package o;

import app.NullChecks;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public class withFactory {
    public static final <R, T> Continuation<Unit> createIntercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        NullChecks.checkNotNullParameter(block, "");
        NullChecks.checkNotNullParameter(completion, "");
        NullChecks.checkNotNullParameter(completion, "");
        Continuation continuation;
        // A compiled suspend lambda builds its own continuation through create. Any other
        // Function2 is wrapped in one of this package's two state machines, chosen by whether the
        // completion's context is isFullWidthButtons.getObbDir.
        if (block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            continuation = ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuation = context == isFullWidthButtons.getObbDir
                    ? (Continuation) new withFactoryContinuation(completion, block, receiver)
                    : (Continuation) new withFactoryContextContinuation(completion, context, block, receiver);
        }
        return continuation;
    }

    public static final <T> Continuation<T> interceptedOrSelf(Continuation<? super T> continuation) {
        NullChecks.checkNotNullParameter(continuation, "");
        kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuation = null;
        // Only a ContinuationImpl is asked for its intercepted form. Any other continuation, or a
        // null intercepted result, comes back unchanged.
        if (continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl) {
            baseContinuation = (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation;
        }
        if (baseContinuation != null) {
            Continuation<Object> intercepted = baseContinuation.intercepted();
            if (intercepted != null) {
                return (Continuation<T>) intercepted;
            }
        }
        return (Continuation<T>) continuation;
    }
}
