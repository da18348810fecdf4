/*
 * Runnable that resolves a pending connection failure for a FailureResolver, and only while that
 * resolver is started. It takes the first matching path. It launches the failure's own resolution
 * through a GoogleApiActivity intent, or shows the availability error dialog when a resolution
 * intent exists, or shows a dialog for error code 18 that a registered dismiss action closes.
 * Otherwise it hands the failure back to the resolver along with its request id.
 */
package o;

import app.NullChecks;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiActivity;

final class AndroidHelper implements Runnable {
    private final PendingFailure request;
    final FailureResolver host;

    AndroidHelper(FailureResolver resolver, PendingFailure pendingFailure) {
        this.host = resolver;
        this.request = pendingFailure;
    }

    @Override
    public final void run() {
        // When the host is not started, run does nothing and the failure stays unhandled.
        if (this.host.started) {
            ConnectionFailure failure = this.request.getFailure();
            if (failure.hasResolution()) {
                FailureResolver resolver = this.host;
                // The resolution is started with activity request code 1.
                resolver.activityHost.startActivityForResult(GoogleApiActivity.zaa(resolver.getActivity(), NullChecks.requireNonNull(failure.getResolution()), this.request.getRequestId(), false), 1);
            } else if (this.host.availability.getResolutionIntent(this.host.getActivity(), failure.getErrorCode(), null) != null) {
                FailureResolver resolver = this.host;
                resolver.availability.showErrorDialog(resolver.getActivity(), this.host.activityHost, failure.getErrorCode(), 2, this.host);
            } else if (failure.getErrorCode() == 18) {
                // Error code 18 gets a dialog that is dismissed by a registered callback.
                FailureResolver dialogOwner = this.host;
                final Dialog dialog = dialogOwner.availability.createDialog(dialogOwner.getActivity(), this.host);
                FailureResolver listenerOwner = this.host;
                Context applicationContext = listenerOwner.getActivity().getApplicationContext();
                DialogDismissAction dialogDismissAction = new DialogDismissAction(this, dialog);
                listenerOwner.availability.register(applicationContext, dialogDismissAction);
            } else {
                this.host.onUnresolvedFailure(failure, this.request.getRequestId());
            }
        }
    }
}
