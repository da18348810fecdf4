/*
 * Keeps a view's visibility in step with a session. Connecting and each status update recheck the
 * client, and ending the session applies the constructor visibility before the superclass runs its
 * own end handling.
 */
package o;

import android.view.View;

/**
 * Shows the view while the client is active; otherwise applies the visibility given
 * at construction.
 */
public final class VisibilityUpdater extends SessionUiController {
    private final View view;
    private final int visibility;

    public VisibilityUpdater(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public final void onSessionConnected(ControllerSession session) {
        super.onSessionConnected(session);
        updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        // Applied directly, without checking the client, and before the superclass handles the
        // end.
        this.view.setVisibility(this.visibility);
        super.onSessionEnded();
    }

    @Override
    public final void onStatusUpdated() {
        updateVisibility();
    }

    private final void updateVisibility() {
        boolean active = true;
        SessionClient client = getClient();
        // A null client counts as inactive, so the view gets the constructor visibility.
        if (client == null || !client.isActive()) {
            active = false;
        }
        if (active) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(this.visibility);
        }
    }
}
