/*
 * A measurement task that, when run, sets the client service's measurement-enabled flag to the
 * stored value, or clears that setting when the value is null, sending the task's timestamp in
 * both cases.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class AutoHideMeasurement extends MeasurementTask {
    final MeasurementClient autoHide;
    final Boolean enabled;

    AutoHideMeasurement(MeasurementClient client, Boolean enabled) {
        super(client, true);
        this.autoHide = client;
        this.enabled = enabled;
    }

    @Override // o.MeasurementTask
    protected final void execute() throws RemoteException {
        if (this.enabled != null) {
            NullChecks.requireNonNull(MeasurementClient.getService(this.autoHide)).setMeasurementEnabled(this.enabled, this.timestamp);
            return;
        }
        NullChecks.requireNonNull(MeasurementClient.getService(this.autoHide)).clearMeasurementEnabled(this.timestamp);
    }
}
