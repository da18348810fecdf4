package app;

public final class DefaultIntegerSupplier implements ValueSupplier<Integer> {

    /**
     * The single instance is created only when INSTANCE is first read.
     */
    public static final class Holder {
        public static final DefaultIntegerSupplier INSTANCE = new DefaultIntegerSupplier();
    }

    @Override
    public final Integer getValue() {
        return DefaultValues.integerValue;
    }
}
