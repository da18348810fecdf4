package o;

public interface PayloadTransformer<T> {
    /**
     * The result comes back as a plain Object; callers cast it themselves.
     */
    Object transform(addContentView<? super T> collector, access202<? super access102> continuation);
}
