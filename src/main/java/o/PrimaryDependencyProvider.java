/*
 * Singleton provider. Each provide call reads DependencyModules.module, which initializes that
 * class, then returns DependencyFactory.createPrimary().
 */
package o;

public final class PrimaryDependencyProvider implements ObjectProvider {
    public static final PrimaryDependencyProvider INSTANCE = new PrimaryDependencyProvider();

    private PrimaryDependencyProvider() {
    }

    @Override
    public final Object provide() {
        DependencyModule module = DependencyModules.module;
        return DependencyFactory.createPrimary();
    }
}
