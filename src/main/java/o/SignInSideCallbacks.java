package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reports the side of a CompositeGoogleApiClient whose APIs need sign-in. Its result is kept as
 * the composite's pendingResult, and the composite decides once both sides have reported.
 */
final class SignInSideCallbacks implements StateCallbacks {
    private final CompositeGoogleApiClient client;

    SignInSideCallbacks(CompositeGoogleApiClient client, Object unused) {
        this.client = client;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.setPendingResult(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.maybeNotifyResults(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.setPendingResult(this.client, result);
            CompositeGoogleApiClient.maybeNotifyResults(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    /** The first side to be suspended suspends the other side; the second passes it on to the API client. */
    @Override
    public final void onConnectionSuspended(int reason, boolean skipResume) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            if (CompositeGoogleApiClient.isConnectionRequested(this.client)) {
                CompositeGoogleApiClient.setConnectionRequested(this.client, false);
                CompositeGoogleApiClient.handleConnectionSuspended(this.client, reason, skipResume);
            } else {
                CompositeGoogleApiClient.setConnectionRequested(this.client, true);
                CompositeGoogleApiClient.getNonSignInWrapper(this.client).onConnectionSuspended(reason);
            }
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
}
