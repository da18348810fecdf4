/*
 * Measurement task whose execute step gets the service held by the given client, requires it to be
 * non-null, and hands it the stored bundle through setDefaultEventParameters.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;

import o.MeasurementClient;
import o.MeasurementTask;

final class DefaultEventParametersTask extends MeasurementTask {
    final Bundle parameters;

    final MeasurementClient autoHide;
    DefaultEventParametersTask(MeasurementClient admob, Bundle params) {
        super(admob, true);
        autoHide = admob;
        this.parameters = params;

    }

    @Override
    protected final void execute() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.getService(autoHide)).setDefaultEventParameters(this.parameters);
    }
}
