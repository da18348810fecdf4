package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards every lifecycle callback to the owning queue as a task. Only the save-state callback
 * waits for a result.
 */
final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    final LifecycleEventQueue owner;

    ActivityLifecycleTracker(LifecycleEventQueue autoHide) {
        this.owner = autoHide;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle and activity are captured in the task. Any reading of them happens when the
        // queue runs it, not inside this callback.
        LifecycleEventQueue.access$3000(this.owner, new ActivityCreatedTask(this, bundle, activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        LifecycleEventQueue.access$3000(this.owner, new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        LifecycleEventQueue.access$3000(this.owner, new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        LifecycleEventQueue.access$3000(this.owner, new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        LifecycleEventQueue.access$3000(this.owner, new ActivityStoppedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleReceiver receiver = new BundleReceiver();
        LifecycleEventQueue.access$3000(this.owner, new SaveInstanceStateTask(this, activity, receiver));
        // Blocks the calling thread for at most 50 units. If nothing arrives in time, null is
        // returned and the outgoing bundle stays unchanged.
        Bundle awaitBundle = receiver.awaitBundle(50L);
        if (awaitBundle != null) {
            bundle.putAll(awaitBundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        LifecycleEventQueue.access$3000(this.owner, new ActivityDestroyedTask(this, activity));
    }
}
