package o;

import android.os.RemoteException;

final class ExposureTask extends RemoteTask {
    final ClientHolder clientHolder;
    final String name;

    ExposureTask(final ClientHolder holder, final String name) {
        super(holder, true);
        this.clientHolder = holder;
        this.name = name;
    }

    @Override
    final void execute() throws RemoteException {
        // Ends the exposure for this name and reports the elapsedTime this task holds.
        Guards.checkNotNull(ClientHolder.getClient(this.clientHolder)).endAdUnitExposure(this.name, this.elapsedTime);
    }
}
