/*
 * Supplies the result of InstanceFactory.create() through a single shared instance, which the
 * private constructor keeps as the only one.
 */
package o;

public final class IconSizeSupplier implements ValueSupplier
{
    public static final IconSizeSupplier INSTANCE = new IconSizeSupplier();

    @Override
    public final Object get() {
        final ProviderRegistryCompanion companion = ProviderRegistry.Companion;
        return InstanceFactory.create();
    }

    private IconSizeSupplier() {
        super();
    }
}
