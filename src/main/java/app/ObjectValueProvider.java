/*
 * Singleton provider that returns the stored object value unchanged, applying no conversion,
 * unlike the int provider.
 */
package app;

public final class ObjectValueProvider implements ValueProvider {

    public static final ObjectValueProvider INSTANCE = new ObjectValueProvider();

    private ObjectValueProvider() {
    }

    @Override
    public final Object provide() {
        ValueStoreCompanion companion = ValueStore.Companion;
        return StoredValues.objectValue();
    }
}
