/*
 * Supplies ChainedHandler instances through the InstanceFactory interface from one shared
 * instance.
 */
package o;

/**
 * Stateless singleton whose get() returns ChainedHandler.create().
 */
public final class ChainedHandlerProvider implements InstanceFactory {
    public static final ChainedHandlerProvider INSTANCE = new ChainedHandlerProvider();

    @Override
    public final Object get() {
        ProvidersModule adapter = ModuleRegistry.module;
        return ChainedHandler.create();
    }

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private ChainedHandlerProvider() {
    }
}
