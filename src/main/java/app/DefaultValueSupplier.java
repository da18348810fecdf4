package app;

public final class DefaultValueSupplier implements ValueSupplier {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    /**
     * Stateless singleton; each call delegates to DefaultValueFactory.create().
     */
    @Override
    public final Object get() {
        // Reading the field makes sure SharedStates is initialised first.
        SharedState current = SharedStates.current;
        return DefaultValueFactory.create();
    }

    private DefaultValueSupplier() {
    }
}
