package o;

/**
 * A result that may complete later. Callers check isComplete or await it.
 */
public interface SuspendableResult {
    Object await(AwaitCallback<? super AwaitResult> callback);

    boolean isComplete();

    void setValue(Object obj);
}
