package o;

import app.NullChecks;

import java.io.Serializable;

public final class EmptyContext implements LoggerFakeLogger, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    /**
     * Deserialization returns the shared instance, so only one EmptyContext exists.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final <E extends LoggerFakeLogger.dispatchDisplayHint> E get(LoggerFakeLogger.getObbDir<E> key) {
        // Holds no elements, so every key yields null.
        NullChecks.checkNotNullParameter(key, "");
        return null;
    }

    @Override
    public final <R> R fold(R initial, getGravity<? super R, ? super LoggerFakeLogger.dispatchDisplayHint, ? extends R> operation) {
        // Nothing to fold over; the initial value comes back untouched.
        NullChecks.checkNotNullParameter(operation, "");
        return initial;
    }

    @Override
    public final LoggerFakeLogger minusKey(LoggerFakeLogger.getObbDir<?> key) {
        NullChecks.checkNotNullParameter(key, "");
        return this;
    }

    @Override
    public final LoggerFakeLogger plus(LoggerFakeLogger context) {
        NullChecks.checkNotNullParameter(context, "");
        // Adding to the empty context gives the other context itself.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final int hashCode() {
        // Constant, as there is a single instance.
        return 0;
    }
}
