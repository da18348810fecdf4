package o;

/**
 * Creates an ObjectAdapter only when the requested type is exactly Object.
 */
final class ObjectAdapterFactory implements ValueAdapterFactory {
    private NumberStrategy numberStrategy;

    ObjectAdapterFactory(NumberStrategy strategy) {
        numberStrategy = strategy;
    }

    @Override
    public final <T> ValueAdapter<T> create(AdapterRegistry registry, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == Object.class) {
            return (ValueAdapter<T>) new ObjectAdapter(registry, numberStrategy, (byte) 0);
        }
        // Returning null declines the type.
        return null;
    }
}
