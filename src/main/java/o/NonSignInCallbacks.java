package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reports the side of a CompositeGoogleApiClient whose APIs need no sign-in. Its result is kept as
 * the composite's pendingFailure, and the composite decides once both sides have reported.
 */
final class NonSignInCallbacks implements StateCallbacks {
    private final CompositeGoogleApiClient client;

    NonSignInCallbacks(CompositeGoogleApiClient client, Object unused) {
        this.client = client;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.addSavedBundle(this.client, bundle);
            CompositeGoogleApiClient.setPendingFailure(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.maybeNotifyResults(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.setPendingFailure(this.client, result);
            CompositeGoogleApiClient.maybeNotifyResults(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    /**
     * The first side to be suspended suspends the other side too; the suspension reaches the API
     * client once both sides are down, or at once when the sign-in side never connected.
     */
    @Override
    public final void onConnectionSuspended(int reason, boolean skipResume) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            ConnectionResult signInResult = CompositeGoogleApiClient.getPendingResult(this.client);
            if (CompositeGoogleApiClient.isConnectionRequested(this.client) || signInResult == null || !signInResult.isSuccess()) {
                CompositeGoogleApiClient.setConnectionRequested(this.client, false);
                CompositeGoogleApiClient.handleConnectionSuspended(this.client, reason, skipResume);
            } else {
                CompositeGoogleApiClient.setConnectionRequested(this.client, true);
                CompositeGoogleApiClient.getSignInWrapper(this.client).onConnectionSuspended(reason);
            }
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
}
