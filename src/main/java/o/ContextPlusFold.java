package o;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The fold step of adding one coroutine context to another: each element of the added context
 * replaces the element of the same key, and the continuation interceptor is kept last so that it
 * is found fast.
 */
final class ContextPlusFold implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    static final ContextPlusFold setSplashScreenMessageColor = new ContextPlusFold();

    private ContextPlusFold() {
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext accumulated, CoroutineContext.Element element) {
        CoroutineContext removed = accumulated.minusKey(element.getKey());
        if (removed == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(ContinuationInterceptor.Key);
        if (interceptor == null) {
            return new CombinedContext(removed, element);
        }
        CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
        if (left == EmptyCoroutineContext.INSTANCE) {
            return new CombinedContext(element, interceptor);
        }
        return new CombinedContext(new CombinedContext(left, element), interceptor);
    }
}
