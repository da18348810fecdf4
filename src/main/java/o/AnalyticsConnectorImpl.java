/*
 * A coroutine context element identified by a fixed, non-null key given at construction. get
 * returns this element only when asked for that same key. minusKey returns the shared value
 * isFullWidthButtons.getObbDir for that key, and this element for any other key. plus returns this
 * element when given that same shared value, and otherwise folds the other context onto this
 * element.
 */
package o;

import app.NullChecks;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AnalyticsConnectorImpl implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public AnalyticsConnectorImpl(CoroutineContext.Key<?> key) {
        NullChecks.checkNotNullParameter(key, "");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        NullChecks.checkNotNullParameter(operation, "");
        // This element is the context's only member, so the operation runs exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        NullChecks.checkNotNullParameter(key, "");
        AnalyticsConnectorImpl element;
        if (NullChecks.areEqual(getKey(), key)) {
            NullChecks.checkNotNull(this, "");
            element = this;
        } else {
            element = null;
        }
        return (E) element;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        NullChecks.checkNotNullParameter(key, "");
        // Equality of keys goes through NullChecks.areEqual, not identity.
        return (CoroutineContext) (NullChecks.areEqual(getKey(), key) ? isFullWidthButtons.getObbDir : this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkNotNullParameter(context, "");
        CoroutineContext self = (CoroutineContext) this;
        NullChecks.checkNotNullParameter(context, "");
        // Adding the shared isFullWidthButtons.getObbDir value leaves this element unchanged. Any
        // other context has its elements folded in, starting from this element, using
        // ContextPlusFold.setSplashScreenMessageColor.
        return context != isFullWidthButtons.getObbDir
                ? context.fold(self, (Function2) ContextPlusFold.setSplashScreenMessageColor)
                : self;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }
}
