package o;

/**
 * Handle of a subscription, a connection or a scheduled task: dispose() releases it.
 */
public interface Disposable {
    void dispose();
}
