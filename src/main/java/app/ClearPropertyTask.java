/*
 * When run, clears a conditional user property through the client's measurement service, passing
 * the property name, event name and event parameters stored at construction.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;

import o.MeasurementClient;
import o.MeasurementTask;

final class ClearPropertyTask extends MeasurementTask {
    final MeasurementClient client;
    final String propertyName;
    final String eventName;
    final Bundle eventParams;

    ClearPropertyTask(MeasurementClient client, String propertyName, String eventName, Bundle eventParams) {
        super(client, true);
        this.client = client;
        this.propertyName = propertyName;
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    protected final void execute() throws RemoteException {
        // The service from the client goes through NullChecks.requireNonNull before the call, and
        // any RemoteException from the call propagates out of execute.
        NullChecks.requireNonNull(MeasurementClient.getService(this.client)).clearConditionalUserProperty(this.propertyName, this.eventName, this.eventParams);
    }
}
