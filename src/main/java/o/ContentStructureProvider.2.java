package o;

public final class ContentStructureProvider implements ObjectProvider {
    /**
     * With a private constructor, this is the only instance. Each provide() call returns whatever
     * InstanceFactory.create() gives.
     */
    public static final ContentStructureProvider INSTANCE = new ContentStructureProvider();

    @Override
    public final Object provide() {
        ProviderRegistryCompanion companion = ProviderRegistry.Companion;
        return InstanceFactory.create();
    }

    private ContentStructureProvider() {
    }
}
