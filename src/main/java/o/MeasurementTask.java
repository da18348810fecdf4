package o;

import android.os.RemoteException;

/**
 * One call of the measurement client to its service, stamped with the time it was made. run
 * calls execute on the client's thread; when the client is disabled or execute throws, the
 * failure hook onFailure runs instead, and an exception is reported to the client (which stops
 * later tasks when disableOnError is set).
 */
public abstract class MeasurementTask implements Runnable {
    final MeasurementClient client;
    final long timestamp;
    final long elapsedRealtime;
    final boolean disableOnError;

    protected MeasurementTask(MeasurementClient client, boolean disableOnError) {
        this.client = client;
        this.timestamp = System.currentTimeMillis();
        this.elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        this.disableOnError = disableOnError;
    }

    protected abstract void execute() throws RemoteException;

    /** Runs when the call could not be made; the tasks that wait for an answer give null here. */
    void onFailure() {
    }

    @Override
    public final void run() {
        if (this.client.disabled) {
            onFailure();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            this.client.onTaskError(e, this.disableOnError);
            onFailure();
        }
    }
}
