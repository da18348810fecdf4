/*
 * Supplies the result of ChainedHandler.create() through a single shared instance, which the
 * private constructor keeps as the only one.
 */
package o;

public final class ChainedHandlerSupplier implements ValueSupplier
{
    public static final ChainedHandlerSupplier INSTANCE = new ChainedHandlerSupplier();

    @Override
    public final Object get() {
        final ProviderRegistryCompanion companion = ProviderRegistry.Companion;
        return ChainedHandler.create();
    }

    private ChainedHandlerSupplier() {
        super();
    }
}
