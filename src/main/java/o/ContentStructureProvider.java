/*
 * Singleton ValueProvider whose provide returns the result of ValueFactory.create() on each call.
 */
package o;

public final class ContentStructureProvider implements ValueProvider {
    /**
     * Sole instance, since the constructor is private.
     */
    public static final ContentStructureProvider INSTANCE = new ContentStructureProvider();

    private ContentStructureProvider() {
    }

    @Override
    public final Object provide() {
        AppComponent appComponent = ComponentRegistry.appComponent;
        return ValueFactory.create();
    }
}
