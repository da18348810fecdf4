/*
 * A singleton coroutine context with no elements. Lookups find nothing, folding returns the
 * initial value unchanged, removing a key returns the same empty context, and adding another
 * context returns that context.
 */
package o;

import app.NullChecks;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    /**
     * Deserialization hands back the shared INSTANCE, so no second empty context is created.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        NullChecks.checkNotNullParameter(key, "");
        return null;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        NullChecks.checkNotNullParameter(operation, "");
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        NullChecks.checkNotNullParameter(key, "");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkNotNullParameter(context, "");
        // Adding to an empty context changes nothing, so the given context itself is the result.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final int hashCode() {
        // A constant hash fits here because readResolve and the private constructor keep INSTANCE
        // the only instance.
        return 0;
    }
}
