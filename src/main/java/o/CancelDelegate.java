/*
 * Stores the emitter passed to cancel in the cancel field of the onNavigateUpFromChild object
 * given at construction, replacing whatever that field held.
 */
package o;

public final class CancelDelegate implements ObservableOnSubscribe {
    private onNavigateUpFromChild target;

    @Override // o.ObservableOnSubscribe
    public final void cancel(ObservableEmitter unobservedExceptionNotifier) {
        this.target.cancel = unobservedExceptionNotifier;
    }

    public CancelDelegate(onNavigateUpFromChild onNavigateUpFromChild) {
        this.target = onNavigateUpFromChild;
    }
}
