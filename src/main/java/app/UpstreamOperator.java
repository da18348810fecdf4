package app;

/**
 * An operator that takes items of type T from its parent source and hands on items of type U.
 */
public abstract class UpstreamOperator<T, U> {
    protected final StreamSource<T> parent;

    protected UpstreamOperator(StreamSource<T> parent) {
        if (parent == null) {
            throw new NullPointerException("source is null");
        }
        this.parent = parent;
    }
}
