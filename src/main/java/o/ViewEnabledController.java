/*
 * Enables a view only while the media client has a session and is not restricted; when the client
 * is limited, the PlaybackHost must also be ready and not blocked. The check reruns on attach,
 * status updates, progress ticks and detach. The view is disabled at construction and while a
 * request is pending.
 */
package o;

import android.view.View;

public final class ViewEnabledController extends LifecycleHolder implements DefaultLifecycleObserverAdapter.ProgressListener {
    private final PlaybackHost host;
    private final View view;

    @Override // o.LifecycleHolder
    public final void onAttached(ObserverProvider observerProvider) {
        super.onAttached(observerProvider);
        if (getMediaClient() != null) {
            // Progress callbacks every 1000 ms keep the enabled state current between status
            // updates.
            getMediaClient().addProgressListener(this, 1000L);
        }
        updateEnabledState();
    }

    @Override // o.LifecycleHolder
    public final void onDetached() {
        if (getMediaClient() != null) {
            getMediaClient().removeProgressListener(this);
        }
        this.view.setEnabled(false);
        super.onDetached();
        // Disables first, then rechecks against whatever client remains after the base detach.
        updateEnabledState();
    }

    @Override // o.LifecycleHolder
    public final void onStatusUpdated() {
        updateEnabledState();
    }

    @Override // o.LifecycleHolder
    public final void onRequestPending() {
        this.view.setEnabled(false);
    }

    @Override // o.DefaultLifecycleObserverAdapter.ProgressListener
    public final void onProgress(long j, long j2) {
        updateEnabledState();
    }

    private final void updateEnabledState() {
        boolean z;
        DefaultLifecycleObserverAdapter client = getMediaClient();
        if (client == null || !client.hasMediaSession() || client.isRestricted()) {
            this.view.setEnabled(false);
            return;
        }
        View view = this.view;
        if (client.isLimited() && (!this.host.isReady() || this.host.isBlocked())) {
            z = false;
        } else {
            z = true;
        }
        view.setEnabled(z);
    }

    public ViewEnabledController(View view, PlaybackHost playbackHost) {
        this.view = view;
        this.host = playbackHost;
        view.setEnabled(false);
    }
}
