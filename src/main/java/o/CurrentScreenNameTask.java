/*
 * Measurement task that asks the host client's service for the current screen name and hands the
 * receiver to it. If the task fails, the receiver is given a null bundle instead.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class CurrentScreenNameTask extends MeasurementTask {
    final MeasurementClient hide;
    final BundleReceiver friendly;

    CurrentScreenNameTask(MeasurementClient host, BundleReceiver receiver) {
        super(host, true);
        this.hide = host;
        this.friendly = receiver;
    }

    @Override
    protected final void execute() throws RemoteException {
        // The service is looked up from the host each time the task runs, then checked for null
        // before the call.
        NullChecks.requireNonNull(MeasurementClient.getService(this.hide)).getCurrentScreenName(this.friendly);
    }

    @Override
    protected final void onFailure() {
        // The receiver still gets an answer when the call fails, so a caller waiting on it is not
        // left without one.
        this.friendly.offerBundle(null);
    }
}
