/*
 * Wraps a throwable callback so that it runs at most once, whichever of invoke or handle fires
 * first, by guarding both paths with one shared atomic flag.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

final class SingleShotHandler extends CancellationHandler {
    /**
     * The updater flips _invoked from 0 to 1 atomically, which requires the field to be a volatile
     * int, as declared.
     */
    private static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(SingleShotHandler.class, "_invoked");
    private volatile int _invoked;
    private final SingleArgFunction<Throwable, UnitValue> handler;

    public SingleShotHandler(SingleArgFunction<? super Throwable, UnitValue> handler) {
        this.handler = (SingleArgFunction<Throwable, UnitValue>) handler;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Only the first call reaches the callback
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final void handle(Throwable cause) {
        // Uses the same flag as invoke, so calling both still reaches the handler only once.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
