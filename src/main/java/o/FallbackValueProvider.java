package o;

/**
 * Stateless singleton, so only INSTANCE is ever used.
 */
public final class FallbackValueProvider implements ValueProvider {
    public static final FallbackValueProvider INSTANCE = new FallbackValueProvider();

    @Override
    public final Object provide() {
        // reading the field makes sure its class is initialized
        Component adapter = Components.DEFAULT;
        // The (int) cast narrows the value, and the result is returned boxed as an Integer.
        return (int) ValueSource.current();
    }

    private FallbackValueProvider() {
    }
}
