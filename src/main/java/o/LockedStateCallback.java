/*
 * Forwards connection callbacks to a CompositeGoogleApiClient and holds the owner's lock around
 * every state change. A connect or a failure stores a ConnectionResult as the pending result and
 * asks the owner to notify. A suspension toggles the owner's connection-requested flag and sends
 * the event either back to the owner or to its non-sign-in wrapper.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class LockedStateCallback implements StateCallbacks {
    /**
     * Client whose lock, flag and pending result all three callbacks read and change.
     */
    final CompositeGoogleApiClient owner;

    LockedStateCallback(CompositeGoogleApiClient holder, AccessMarker marker) {
        this.owner = holder;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Saving state is treated as a successful result, the same path as onConnectionFailed(RESULT_SUCCESS).
        CompositeGoogleApiClient.getLock(this.owner).lock();
        try {
            CompositeGoogleApiClient.setPendingResult(this.owner, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.maybeNotifyResults(this.owner);
        } finally {
            // Unlocking in finally releases the lock even when notifying throws; each callback
            // follows this pattern.
            CompositeGoogleApiClient.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        CompositeGoogleApiClient.getLock(this.owner).lock();
        try {
            // A pending interruption is handed to the holder, otherwise it is marked and passed to the listener
            if (CompositeGoogleApiClient.isConnectionRequested(this.owner)) {
                CompositeGoogleApiClient.setConnectionRequested(this.owner, false);
                CompositeGoogleApiClient.handleConnectionSuspended(this.owner, cause, flag);
                return;
            }
            CompositeGoogleApiClient.setConnectionRequested(this.owner, true);
            CompositeGoogleApiClient.getNonSignInWrapper(this.owner).onConnectionSuspended(cause);
        } finally {
            CompositeGoogleApiClient.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // Storing the result and notifying happen under one lock, so no other callback can replace
        // the pending result between them.
        CompositeGoogleApiClient.getLock(this.owner).lock();
        try {
            CompositeGoogleApiClient.setPendingResult(this.owner, result);
            CompositeGoogleApiClient.maybeNotifyResults(this.owner);
        } finally {
            CompositeGoogleApiClient.getLock(this.owner).unlock();
        }
    }
}
