package o;

import android.os.RemoteException;

/**
 * A measurement task under the names the obfuscated tasks use: dispatchDisplayHint makes the
 * call, getObbDir is the failure hook, indexOfChild the time the task was made.
 */
public abstract class focusableViewAvailable extends MeasurementTask {
    final long indexOfChild;

    focusableViewAvailable(setAutoHide client, boolean disableOnError) {
        super(client, disableOnError);
        this.indexOfChild = this.timestamp;
    }

    abstract void dispatchDisplayHint() throws RemoteException;

    protected void getObbDir() {
    }

    @Override
    protected final void execute() throws RemoteException {
        dispatchDisplayHint();
    }

    @Override
    final void onFailure() {
        getObbDir();
    }
}
