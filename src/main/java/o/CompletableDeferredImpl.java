/*
 * Holds a deferred result that completes once, either with a value or with a Throwable. Both paths
 * end in the inherited getDrawableState. A caller that waits for the result goes through the
 * inherited getObbDir.
 */
package o;
import kotlin.coroutines.Continuation;

public final class CompletableDeferredImpl<T> extends AnalyticsDeferredProxyExternalSyntheticLambda1 implements CompletableDeferred<T> {
    public CompletableDeferredImpl(getCropToPadding getcroptopadding) {
        // The base class is built with true before getDrawableState links this object to the given
        // getCropToPadding.
        super(true);
        getDrawableState(getcroptopadding);
    }

    @Override
    public final Object cancel(Continuation<? super T> access) {
        // Returns the result of the inherited getObbDir unchanged, so callers get either the value
        // or a suspension marker.
        Object obbDir = getObbDir((Continuation) access);
        setGenerator setgenerator = setGenerator.COROUTINE_SUSPENDED;
        return obbDir;
    }

    @Override
    public final boolean dispatchDisplayHint(T t) {
        return getDrawableState(t);
    }

    @Override
    public final boolean setSplashScreenMessageColor(Throwable th) {
        // The Throwable is wrapped in awaitEvenIfOnMainThread before it reaches the same
        // getDrawableState that plain values use.
        return getDrawableState(new awaitEvenIfOnMainThread(th));
    }

    @Override
    public final boolean isImmediate() {
        return true;
    }
}
