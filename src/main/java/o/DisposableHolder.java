package o;

/**
 * Keeps the handle of the current subscription, or null when there is none, so it can be
 * disposed later.
 */
public final class DisposableHolder {
    public Disposable disposable;
}
