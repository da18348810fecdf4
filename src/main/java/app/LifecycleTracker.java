/*
 * Passes start, stop and destroy callbacks on to every LifecycleTarget in its set.
 */
package app;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleTracker implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a target drops out once nothing else references it, without any
     * explicit removal. The set is not synchronized.
     */
    public final Set<LifecycleTarget<?>> listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onStart() {
        for (LifecycleTarget target : CollectionUtils.snapshot(this.listeners)) {
            target.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (LifecycleTarget target : CollectionUtils.snapshot(this.listeners)) {
            target.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (LifecycleTarget target : CollectionUtils.snapshot(this.listeners)) {
            target.onDestroy();
        }
    }
}
