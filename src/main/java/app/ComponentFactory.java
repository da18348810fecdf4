/*
 * Supplies ManagedComponent objects; each create call returns a new DefaultManagedComponent.
 */
package app;

public final class ComponentFactory implements InstanceFactory< ManagedComponent > {

    /**
     * The shared factory is built when Holder is first accessed, relying on JVM class
     * initialisation to create it once.
     */
    public static final class Holder {

        public static final ComponentFactory INSTANCE = new ComponentFactory();
    }

    @Override
    final public ManagedComponent create() {
        return (ManagedComponent) new DefaultManagedComponent();
    }
}
