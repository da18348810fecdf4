package app;

public final class AlternatingConverter extends BaseConverter {
    /**
     * The toggle is plain instance state, so the pattern follows call order across all callers.
     */
    private boolean useInner = true;

    public AlternatingConverter(ConverterConfig config) {
        super(config);
    }

    // Alternates between wrapping the item's inner value and the item itself
    @Override
    protected final ConversionResult convert(SourceItem item) {
        // The first call wraps the inner value, the second wraps the item, and so on in turn.
        if (this.useInner) {
            this.useInner = false;
            return new ConversionResult(new ItemWrapper(item.inner()));
        }
        this.useInner = true;
        return new ConversionResult(new ItemWrapper(item));
    }
}
