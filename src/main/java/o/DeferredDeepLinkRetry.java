/*
 * Retries fetching a deferred deep link, counting attempts in stored preferences and giving up for
 * good after five.
 */
package o;

public final class DeferredDeepLinkRetry implements Runnable
{
    public final DeepLinkComponent deferred;

    public DeferredDeepLinkRetry(final DeepLinkComponent deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        final DeepLinkComponent deferred = this.deferred;
        deferred.prepare();
        // The retrieved flag is set both on success elsewhere and when retries run out, so either
        // case ends in the info log below.
        if (!deferred.host.preferences().deepLinkRetrieved.get()) {
            final long attempts = deferred.host.preferences().attemptCount.get();
            // The count is stored before the check, using the value read before the increment:
            // stored counts 0 through 4 lead to a fetch, and at 5 the runnable stores 6, marks the
            // link retrieved and stops.
            deferred.host.preferences().attemptCount.set(1L + attempts);
            deferred.host.refresh();
            if (attempts >= 5L) {
                deferred.host.getLogger().warn().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                deferred.host.preferences().deepLinkRetrieved.set(true);
                return;
            }
            deferred.host.fetchDeepLink();
            return;
        }
        deferred.host.getLogger().info().log("Deferred Deep Link already retrieved. Not fetching again.");
    }
}
