package o;

/**
 * Wraps a source (LegacyVerboseWrapper is its deprecated alias).
 */
public class VerboseWrapper {
    protected final WrappedSource<?> source;

    public VerboseWrapper(WrappedSource<?> source) {
        this.source = source;
    }
}
