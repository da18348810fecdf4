package o;

public final class DefaultBindingProvider implements ValueProvider {
    /**
     * Stateless singleton; provide returns DefaultBinding.newInstance() on every call.
     */
    public static final DefaultBindingProvider INSTANCE = new DefaultBindingProvider();

    @Override
    public final Object provide() {
        // Reading the field makes sure the holder class is initialized.
        Binding current = Bindings.current;
        return DefaultBinding.newInstance();
    }

    private DefaultBindingProvider() {
    }
}
