/*
 * Runs one remote request for the maximum user properties of a named property and delivers the
 * answer to a BundleReceiver. If the task fails, the receiver is offered a null bundle instead.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class CacheDurationTask extends MeasurementTask {
    final MeasurementClient autoHide;
    final String propertyName;
    final BundleReceiver receiver;

    CacheDurationTask(MeasurementClient autoHide, String propertyName, BundleReceiver receiver) {
        super(autoHide, true);
        this.autoHide = autoHide;
        this.propertyName = propertyName;
        this.receiver = receiver;
    }

    @Override
    protected final void execute()
            throws RemoteException {
        // Gets the bound service from the client and checks it with NullChecks.requireNonNull
        // before forwarding the property name and receiver. A RemoteException propagates out of
        // execute to the base task.
        NullChecks.requireNonNull(MeasurementClient.getService(this.autoHide)).getMaxUserProperties(this.propertyName, this.receiver);
    }

    @Override
    protected final void onFailure() {
        // On failure the receiver is offered null, so a receiver must handle a null bundle.
        receiver.offerBundle(null);
    }
}
