/*
 * Forwards each activity lifecycle callback to MeasurementClient.runTask as a task that carries
 * this tracker, the activity and any bundle. Only save-instance-state waits for a result. It hands
 * the task a BundleFuture, waits with a limit of 50L, and merges the returned bundle into the
 * state being saved.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final MeasurementClient owner;

    ActivityLifecycleTracker(MeasurementClient autoHide) {
        this.owner = autoHide;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // On a first creation the platform passes a null bundle, and it reaches the task
        // unchanged.
        this.owner.runTask(new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.owner.runTask(new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.owner.runTask(new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.owner.runTask(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.owner.runTask(new ActivityStoppedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleFuture receiver = new BundleFuture();
        this.owner.runTask(new SaveInstanceStateTask(this, activity, receiver));
        // The wait keeps state saving from blocking indefinitely. A null result leaves the saved
        // state untouched.
        Bundle awaitBundle = receiver.awaitBundle(50L);
        if (awaitBundle != null) {
            bundle.putAll(awaitBundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.owner.runTask(new ActivityDestroyedTask(this, activity));
    }
}
