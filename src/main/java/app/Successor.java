package app;

/**
 * Wraps the value that follows its source's current one.
 */
public final class Successor {
    public final Object value;

    public Successor(Object value) {
        this.value = value;
    }
}
