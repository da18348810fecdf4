/*
 * Supplies DefaultValues.DEFAULT_VALUE as an Integer through ValueInitializer, using a singleton
 * created when Holder is first used.
 */
package app;

import o.ValueInitializer;

public final class DefaultIntegerSupplier implements ValueInitializer<Integer> {

    public static final class Holder {
        public static final DefaultIntegerSupplier INSTANCE = new DefaultIntegerSupplier();
    }

    @Override
    public final Integer getValue() {
        return DefaultValues.DEFAULT_VALUE;
    }
}
