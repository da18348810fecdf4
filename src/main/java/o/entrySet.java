package o;

/**
 * Holds three values that are set once in the constructor.
 */
public final class entrySet {
    public final isNotification getObbDir;
    public final charset dispatchDisplayHint;
    public final Runnable cancel;

    public entrySet(isNotification isnotification, charset charsetVar, Runnable runnable) {
        this.getObbDir = isnotification;
        this.dispatchDisplayHint = charsetVar;
        this.cancel = runnable;
    }
}
