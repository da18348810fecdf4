package o;

public final class InstanceFactoryProvider implements ObjectProvider {
    /**
     * With a private constructor, this is the only instance. Each provide() call returns whatever
     * InstanceFactory.create() gives.
     */
    public static final InstanceFactoryProvider INSTANCE = new InstanceFactoryProvider();

    @Override
    public final Object provide() {
        ProviderRegistryCompanion companion = ProviderRegistry.Companion;
        return InstanceFactory.create();
    }

    private InstanceFactoryProvider() {
    }
}
