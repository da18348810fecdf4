/*
 * Operator whose input and output types match, which is also a Consumer whose accept discards
 * every value.
 */
package o;

public final class PassthroughObserver<T> extends UpstreamOperator<T, T> implements Consumer<T>
{
    /**
     * Defaults to this object, so values handed to it are dropped.
     */
    private Consumer<? super T> consumer = this;

    public PassthroughObserver(final UpstreamSource<T> source) {
        super(source);
    }
    
    @Override
    public final void accept(final T t) {
    }
}
