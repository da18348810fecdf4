package o;

public interface SuccessListener<TResult> {
    /**
     * Receives the result of a successful operation.
     */
    void onSuccess(TResult result);
}
