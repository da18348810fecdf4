/*
 * A stateless shared singleton whose provide call reads the current value from FlagValues each
 * time instead of caching it.
 */
package o;

public final class ContentCaptureStructureProvider implements ValueProvider {
    public static final ContentCaptureStructureProvider INSTANCE = new ContentCaptureStructureProvider();

    private ContentCaptureStructureProvider() {
    }

    @Override // o.ValueProvider
    public final Object provide() {
        FlagHolder holder = FlagRegistry.holder;
        return FlagValues.readValue();
    }
}
