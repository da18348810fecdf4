package o;

import app.NullChecks;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Sends one stopped callback of an activity to the measurement service, with the task's timestamp.
 */
final class ActivityStoppedTask extends MeasurementTask {
    final Activity activity;
    final ActivityLifecycleTracker source;

    ActivityStoppedTask(ActivityLifecycleTracker tracker, Activity activity) {
        super(tracker.owner, true);
        this.source = tracker;
        this.activity = activity;
    }

    @Override
    protected final void execute() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.serviceOf(this.source.owner)).onActivityStopped(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
