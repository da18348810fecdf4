package o;

/**
 * Holds a single result; the no-argument constructor leaves it null.
 */
public class ValueHolder<T extends OperationResult> {
    private OperationResult value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public ValueHolder() {
    }
}
