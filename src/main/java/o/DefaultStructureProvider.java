package o;

/**
 * Singleton provider whose constructor is private, so INSTANCE is its only instance.
 */
public final class DefaultStructureProvider implements ObjectProvider {
    @Override
    public final Object provide() {
        // The companion is read but its value is not used.
        StructureDefaultsCompanion adapter = StructureDefaults.Companion;
        return DefaultStructureFactory.create();
    }

    public static final DefaultStructureProvider INSTANCE = new DefaultStructureProvider();

    private DefaultStructureProvider() {
    }
}
