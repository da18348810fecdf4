/*
 * Callable that builds a new Successor from the source's current value each time it is called.
 */
package app;

import java.util.concurrent.Callable;

public final class SuccessorCallable implements Callable {
    public final SuccessorSource source;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new Successor(this.source.value);
    }

    public SuccessorCallable(SuccessorSource source) {
        this.source = source;
    }
}
