/*
 * The constructor captures the activity and its saved state, and execute() later sends them with
 * the timestamp inherited from MeasurementTask.
 */
package o;

import app.NullChecks;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Sends the created callback of an activity, with its saved state, to the measurement service.
 */
final class ActivityCreatedTask extends MeasurementTask {
    final Bundle savedInstanceState;
    final Activity activity;
    final ActivityLifecycleTracker source;

    ActivityCreatedTask(ActivityLifecycleTracker tracker, Bundle savedInstanceState, Activity activity) {
        super(tracker.owner, true);
        this.source = tracker;
        this.savedInstanceState = savedInstanceState;
        this.activity = activity;
    }

    @Override
    protected final void execute() throws RemoteException {
        // ObjectWrapper lets the Activity cross the binder as an opaque handle. savedInstanceState
        // is null when the activity is created fresh rather than restored.
        NullChecks.requireNonNull(MeasurementClient.serviceOf(this.source.owner)).onActivityCreated(ObjectWrapper.wrap(this.activity), this.savedInstanceState, this.timestamp);
    }
}
