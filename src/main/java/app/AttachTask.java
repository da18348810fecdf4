/*
 * Deferred task that, when run, replays an attach call with its captured activity and both bundles
 * on the delegate fetched from its stored helper, ignoring the delegate passed to run and
 * reporting state 0.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

final class AttachTask implements DeferredTask {
    final LifecycleHelper detach;

    final Activity activity;

    final Bundle savedState;

    final Bundle outState;

    @Override
    public final void run(ComponentDelegate delegate) {
        LifecycleHelper.getDelegate(this.detach).onAttach(this.activity, this.savedState, this.outState);
    }

    AttachTask(LifecycleHelper lifecycleHelper, Activity activity, Bundle bundle, Bundle bundle2) {
        this.detach = lifecycleHelper;
        this.activity = activity;
        this.savedState = bundle;
        this.outState = bundle2;
    }

    @Override
    public final int getState() {
        return 0;
    }
}
