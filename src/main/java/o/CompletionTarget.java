package o;

/**
 * The pending result that a group of tasks completes once they have all ended: with a result,
 * with an exception, or as cancelled.
 */
interface CompletionTarget<T> {
    void setResult(T result);

    void setException(Exception exception);

    void setCanceled();
}
