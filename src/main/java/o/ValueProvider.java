package o;

/**
 * Stateless singleton provider. Every get() call goes through Defaults.create().
 */
public final class ValueProvider implements InstanceProvider {
    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override // o.InstanceProvider
    public final Object get() {
        // loads the module holder before the value is created
        Module module = ModuleRegistry.module;
        return Defaults.create();
    }

    private ValueProvider() {
    }
}
