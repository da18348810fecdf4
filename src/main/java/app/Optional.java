/*
 * Serializable optional value: empty returns a shared absent instance, and of wraps a value in a
 * PresentOptional.
 */
package app;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    public static Optional empty() {
        return AbsentOptional.INSTANCE;
    }

    public static Optional of(final Object value) {
        return new PresentOptional(value);
    }

    Optional() {
    }

    public abstract boolean isPresent();

    public abstract Object get();
}
