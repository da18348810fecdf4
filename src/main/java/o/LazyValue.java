/*
 * Holds a value source and starts with no computed value.
 */
package o;

public final class LazyValue<T> extends ValueHolder<T> {
    private ValueSource<? extends T> source;
    private T value;

    public LazyValue(ValueSource<? extends T> valueSource) {
        this.source = valueSource;
        this.value = null;
    }
}
