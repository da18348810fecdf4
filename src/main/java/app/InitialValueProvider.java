package app;

/**
 * Stateless singleton that hands out whatever DefaultValues.create yields.
 */
public final class InitialValueProvider implements ValueProvider {
    public static final InitialValueProvider INSTANCE = new InitialValueProvider();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private InitialValueProvider() {
    }

    @Override
    public final Object provide() {
        // Only read so that its class gets initialized.
        DataHolderCompanion companion = DataHolder.COMPANION;
        return DefaultValues.create();
    }
}
