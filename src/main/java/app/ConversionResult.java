package app;

/**
 * What a converter returns: the wrapped item.
 */
public final class ConversionResult {
    public final ItemWrapper<?> wrapper;

    public ConversionResult(ItemWrapper<?> wrapper) {
        this.wrapper = wrapper;
    }
}
