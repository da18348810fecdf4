package app;

/**
 * Wraps one converted item (AlternatingConverter wraps either an item or its inner value).
 */
public final class ItemWrapper<T> {
    public final T value;

    public ItemWrapper(T value) {
        this.value = value;
    }
}
