/*
 * Stream stage that stores the StreamSource it is built from as its delegate.
 */
package o;

public final class ForwardingTask<T> extends StreamBase<T> {
    private final StreamSource<T> delegate;

    public ForwardingTask(StreamSource<T> source) {
        this.delegate = source;
    }
}
