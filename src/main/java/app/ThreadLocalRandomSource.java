/*
 * Hands each calling thread its own Random from a PerThreadRandom store, null-checking the stored
 * value before casting it.
 */
package app;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    private final PerThreadRandom store = new PerThreadRandom();

    @Override // app.RandomSource
    public final Random getRandom() {
        Object obj = this.store.get();
        NullChecks.checkNotNullExpressionValue(obj, "");
        return (Random) obj;
    }
}
