package o;

import java.lang.ref.WeakReference;

/**
 * Told when Play services has been updated; an ApiClientImpl that is still waiting to resume then
 * connects again. Holds the client weakly, so a forgotten client is not kept alive.
 */
final class UpdateListener implements Runnable {
    private final WeakReference<ApiClientImpl> client;

    UpdateListener(ApiClientImpl client) {
        this.client = new WeakReference<>(client);
    }

    @Override
    public final void run() {
        ApiClientImpl apiClient = this.client.get();
        if (apiClient != null) {
            ApiClientImpl.connectIfResuming(apiClient);
        }
    }
}
