/*
 * Singleton provider. Each provide call reads DependencyModules.module, then returns
 * DependencyFactory.createSecondary().
 */
package o;

public final class SecondaryDependencyProvider implements ObjectProvider {
    public static final SecondaryDependencyProvider INSTANCE = new SecondaryDependencyProvider();

    private SecondaryDependencyProvider() {
    }

    @Override
    public final Object provide() {
        DependencyModule module = DependencyModules.module;
        return DependencyFactory.createSecondary();
    }
}
