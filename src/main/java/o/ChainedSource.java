/*
 * Holds a non-null upstream StreamSource of T while itself being a StreamSource of R.
 */
package o;

abstract class ChainedSource<T, R> extends StreamSource<R> {
    private StreamSource<T> source;

    ChainedSource(StreamSource<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
