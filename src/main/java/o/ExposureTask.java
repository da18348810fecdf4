/*
 * A measurement task that reports the end of exposure for a named ad unit. It passes the task's
 * elapsedRealtime to the client's service, which is required to be non-null.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class ExposureTask extends MeasurementTask {
    final MeasurementClient clientHolder;
    final String name;

    ExposureTask(final MeasurementClient holder, final String name) {
        super(holder, true);
        this.clientHolder = holder;
        this.name = name;
    }

    @Override
    protected final void execute() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.getService(this.clientHolder)).endAdUnitExposure(this.name, this.elapsedRealtime);
    }
}
