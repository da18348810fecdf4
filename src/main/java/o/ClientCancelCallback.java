/*
 * Cancellation callback that forwards cancel to an ApiClientImpl through access$3100, holding the
 * client only weakly.
 */
package o;

import java.lang.ref.WeakReference;

final class ClientCancelCallback extends CancellationCallback {
    private final WeakReference clientRef;

    ClientCancelCallback(ApiClientImpl apiClientImpl) {
        this.clientRef = new WeakReference(apiClientImpl);
    }

    @Override
    public final void cancel() {
        ApiClientImpl apiClientImpl = (ApiClientImpl) this.clientRef.get();
        // A collected client makes cancel a no-op.
        if (apiClientImpl != null) {
            ApiClientImpl.access$3100(apiClientImpl);
        }
    }
}
