package app;

import android.os.RemoteException;

final class UnregisterListenerAction extends ClientTask {
    final MeasurementClient autoHide;

    final EventListenerProxy listener;

    UnregisterListenerAction(MeasurementClient client, EventListenerProxy listener) {
        super(client, true);
        this.autoHide = client;
        this.listener = listener;
    }

    @Override
    final void perform() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.getService(this.autoHide)).unregisterOnMeasurementEventListener(this.listener);
    }
}
