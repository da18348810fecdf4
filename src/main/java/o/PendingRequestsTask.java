package o;

/**
 * Posted when a connected CompositeGoogleApiClient drops its sign-in side: tells every waiting
 * sign-in request that it has finished.
 */
final class PendingRequestsTask implements Runnable {
    private final CompositeGoogleApiClient client;

    PendingRequestsTask(CompositeGoogleApiClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            this.client.reportPendingExceptions();
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
}
