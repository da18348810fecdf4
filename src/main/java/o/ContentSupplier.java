package o;

/**
 * Singleton with no own state. get() delegates to ContentFactory.create().
 */
public final class ContentSupplier implements ValueProvider {
    public static final ContentSupplier INSTANCE = new ContentSupplier();

    private ContentSupplier() {
    }

    @Override
    public final Object get() {
        // Reads the shared entry before creating the value
        ContentEntry entry = ContentRegistry.shared;
        return ContentFactory.create();
    }
}
