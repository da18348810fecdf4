/*
 * Wraps a RequestCallback. On a result it first passes null to RequestTracker.access$3000 for its
 * tracker, then forwards the result; progress is forwarded unchanged.
 */
package app;

final class EdgeEffectDelegate implements RequestCallback {
    private final RequestTracker tracker;
    private final RequestCallback callback;

    EdgeEffectDelegate(final RequestTracker tracker, final RequestCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void onResult(final long n, final int n2, final Object o) {
        RequestTracker.access$3000(this.tracker, null);
        final RequestCallback callback = this.callback;
        // A null callback is allowed, and the tracker call above still runs before this check.
        if (callback != null) {
            callback.onResult(n, n2, o);
        }
    }

    @Override
    public final void onProgress(final long n) {
        final RequestCallback callback = this.callback;
        if (callback != null) {
            callback.onProgress(n);
        }
    }
}
