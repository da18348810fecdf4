package o;

/**
 * An operator that takes items of type T from its upstream source and hands on items of type U.
 */
public abstract class UpstreamOperator<T, U> {
    protected final UpstreamSource<T> source;

    protected UpstreamOperator(UpstreamSource<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
