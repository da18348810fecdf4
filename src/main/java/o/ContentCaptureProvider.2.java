package o;

/**
 * Stateless singleton whose get() returns ChainedHandler.create().
 */
public final class ContentCaptureProvider implements InstanceFactory {
    public static final ContentCaptureProvider INSTANCE = new ContentCaptureProvider();

    @Override
    public final Object get() {
        ProvidersModule adapter = ModuleRegistry.module;
        return ChainedHandler.create();
    }

    private ContentCaptureProvider() {
    }
}
