/*
 * Supplies the current value from NumericSource as a boxed int through one shared instance.
 */
package o;

public final class SingletonProvider implements ObjectSupplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    @Override
    public final Object supply() {
        SharedState state = StateHolder.current;
        // The value is narrowed with an int cast and boxed, because supply returns Object.
        return (int) NumericSource.currentValue();
    }

    private SingletonProvider() {
    }
}
