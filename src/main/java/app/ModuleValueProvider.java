/*
 * Singleton provider; each provide call returns what ModuleValues.create() yields, and INSTANCE is
 * its sole instance.
 */
package app;

public final class ModuleValueProvider implements InstanceProvider {
    public static final ModuleValueProvider INSTANCE = new ModuleValueProvider();

    @Override
    public final Object provide() {
        ModuleHolder current = Modules.current;
        return ModuleValues.create();
    }

    private ModuleValueProvider() {
    }
}
