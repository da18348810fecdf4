package app;

/**
 * A converter configured once and asked to convert one source item at a time.
 */
public abstract class BaseConverter {
    protected final ConverterConfig config;

    protected BaseConverter(ConverterConfig config) {
        this.config = config;
    }

    protected abstract ConversionResult convert(SourceItem item);
}
