package o;

public final class PassthroughObserver<T> extends UpstreamOperator<T, T> implements ItemConsumer<T>
{
    /**
     * Starts out as this object itself.
     */
    private ItemConsumer<? super T> consumer = this;

    public PassthroughObserver(final UpstreamSource<T> source) {
        super(source);
    }
    
    @Override
    public final void accept(final T t) {
    }
}
