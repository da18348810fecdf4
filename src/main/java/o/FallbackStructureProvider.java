package o;

/**
 * Singleton provider whose constructor is private, so INSTANCE is its only instance.
 */
public final class FallbackStructureProvider implements ObjectProvider {
    @Override
    public final Object provide() {
        // The companion is read but its value is not used.
        StructureDefaultsCompanion adapter = StructureDefaults.Companion;
        return FallbackStructureFactory.create();
    }

    public static final FallbackStructureProvider INSTANCE = new FallbackStructureProvider();

    private FallbackStructureProvider() {
    }
}
