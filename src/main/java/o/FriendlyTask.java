/*
 * Asks the measurement service for the current screen class, with the BundleCallback receiving the
 * reply; if the task fails, the callback is offered a null bundle so it still gets an answer.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class FriendlyTask extends MeasurementTask {
    final MeasurementClient hide;
    final BundleCallback friendly;

    FriendlyTask(MeasurementClient hide, BundleCallback friendly) {
        super(hide, true);
        this.hide = hide;
        this.friendly = friendly;
    }

    @Override
    protected final void execute() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.getService(this.hide)).getCurrentScreenClass(this.friendly);
    }

    @Override
    protected final void onFailure() {
        this.friendly.offerBundle(null);
    }
}
