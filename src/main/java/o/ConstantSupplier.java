/*
 * Supplier that returns the value given at construction; toString shows that value, printing
 * "null" when it is null.
 */
package o;

import java.io.Serializable;

public final class ConstantSupplier<T> implements ValueSupplier<T>, Serializable {
    private final T value;

    @Override
    public final T get() {
        return this.value;
    }

    public ConstantSupplier(T t) {
        this.value = t;
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(get());
    }
}
