/*
 * A task that, when executed, looks up the client's service and unregisters the stored measurement
 * event listener from it.
 */
package app;

import android.os.RemoteException;

import o.EventListenerProxy;
import o.MeasurementClient;
import o.MeasurementTask;

final class UnregisterListenerAction extends MeasurementTask {
    final MeasurementClient autoHide;

    final EventListenerProxy listener;

    UnregisterListenerAction(MeasurementClient client, EventListenerProxy listener) {
        super(client, true);
        this.autoHide = client;
        this.listener = listener;
    }

    @Override
    protected final void execute() throws RemoteException {
        // The service is fetched from the client held in autoHide and passed through
        // NullChecks.requireNonNull before the call.
        NullChecks.requireNonNull(MeasurementClient.getService(this.autoHide)).unregisterOnMeasurementEventListener(this.listener);
    }
}
