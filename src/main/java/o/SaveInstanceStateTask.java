package o;

import app.NullChecks;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Asks the measurement service for the state to save with an activity; the answer goes to the
 * receiver, which gets null when the call cannot be made.
 */
final class SaveInstanceStateTask extends MeasurementTask {
    final Activity activity;
    final BundleFuture receiver;
    final ActivityLifecycleTracker source;

    SaveInstanceStateTask(ActivityLifecycleTracker tracker, Activity activity, BundleFuture receiver) {
        super(tracker.owner, true);
        this.source = tracker;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    protected final void execute() throws RemoteException {
        NullChecks.requireNonNull(MeasurementClient.serviceOf(this.source.owner)).onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.receiver, this.timestamp);
    }

    @Override
    final void onFailure() {
        this.receiver.offerBundle(null);
    }
}
