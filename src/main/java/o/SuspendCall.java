package o;

/**
 * resume takes a block of a value and a continuation, plus the continuation itself.
 */
public interface SuspendCall<T> {

    Source<T> getSource();

    Object resume(BinaryFunction<? super T, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

}
