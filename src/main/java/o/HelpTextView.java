/*
 * Stateless singleton ValueSupplier whose get returns whatever ModuleProviders.provideValue
 * yields.
 */
package o;

public final class HelpTextView implements ValueSupplier {
    public static final HelpTextView INSTANCE = new HelpTextView();

    private HelpTextView() {
    }

    @Override
    public final Object get() {
        DependencyModule module = DependencyModules.DEFAULT;
        return ModuleProviders.provideValue();
    }
}
