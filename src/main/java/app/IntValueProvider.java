/*
 * Singleton provider that reads the stored number value and returns it narrowed to an int, boxed
 * as an Integer.
 */
package app;

public final class IntValueProvider implements ValueProvider {

    public static final IntValueProvider INSTANCE = new IntValueProvider();

    private IntValueProvider() {
    }

    @Override
    public final Object provide() {
        ValueStoreCompanion companion = ValueStore.Companion;
        return (int) StoredValues.numberValue();
    }
}
