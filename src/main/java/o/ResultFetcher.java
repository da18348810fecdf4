/*
 * Runnable that fetches credentials for the configured account with the default scope and stores
 * them in a shared AtomicReference, notifying any thread waiting on that reference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class ResultFetcher implements Runnable {
    final AtomicReference initialValue;
    final DeferredProvider source;

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.initialValue) {
            try {
                this.initialValue.set(this.source.source.getClient().getCredentials(this.source.source.getSettings().getAccount(), DeviceVerifier.defaultScope));
            } finally {
                // The notify is in a finally block, so a thread waiting on the reference still
                // wakes if fetching the credentials throws, and then sees the reference unchanged.
                this.initialValue.notify();
            }
        }
    }

    ResultFetcher(DeferredProvider deferredProvider, AtomicReference atomicReference) {
        this.source = deferredProvider;
        this.initialValue = atomicReference;
    }
}
