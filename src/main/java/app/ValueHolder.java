package app;

/**
 * Holds one value. get() hands it out; recycle() has nothing to release for a plain value, so
 * holders of pooled values override it.
 */
public class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T get() {
        return this.value;
    }

    public void recycle() {
    }
}
