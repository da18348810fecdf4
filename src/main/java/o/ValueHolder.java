/*
 * Boxes one value of type T; the no-argument constructor leaves it null.
 */
package o;

public class ValueHolder<T> {
    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public ValueHolder() {
    }
}
