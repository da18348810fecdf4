/*
 * Passes an activity-destroyed event to the measurement service as a task. The activity is wrapped
 * for the binder call, and the timestamp is the one the task inherits.
 */
package o;

import app.NullChecks;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityDestroyedTask extends MeasurementTask {
    final Activity activity;
    final ActivityLifecycleTracker source;

    ActivityDestroyedTask(ActivityLifecycleTracker forwarder, Activity activity) {
        // The tracker's owner is passed up so that the base task and execute use the same client.
        super(forwarder.owner, true);
        this.source = forwarder;
        this.activity = activity;
    }

    @Override
    protected final void execute() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.serviceOf(this.source.owner)).onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
