/*
 * Task that asks the measurement service of the given client to begin exposure for one ad unit,
 * sending the stored unit id together with the timestamp inherited from MeasurementTask.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class AdUnitExposureCall extends MeasurementTask {
    final MeasurementClient client;
    final String adUnitId;

    AdUnitExposureCall(MeasurementClient measurementClient, String unitId) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.adUnitId = unitId;
    }

    @Override
    protected final void execute() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.serviceOf(this.client)).beginAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
