package o;

/**
 * Passes the given notifier on to the target's cancel field and does nothing else.
 */
public final class CancelDelegate implements getRpc {
    private onNavigateUpFromChild target;

    @Override // o.getRpc
    public final void cancel(UnobservedExceptionNotifier unobservedExceptionNotifier) {
        this.target.cancel = unobservedExceptionNotifier;
    }

    public CancelDelegate(onNavigateUpFromChild onNavigateUpFromChild) {
        this.target = onNavigateUpFromChild;
    }
}
