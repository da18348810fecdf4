/*
 * Keeps weak references to TaskListenerCall objects registered for an activity, and clears the
 * listener of each one still alive when the activity stops. One instance is attached to the
 * activity's LifecycleFragment under the "TaskOnStopCallback" key. getOrCreate returns that
 * instance, or builds one whose constructor registers itself.
 */
package o;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class LifecycleFragments extends LifecycleCallback {
    private final List callbacks;

    private LifecycleFragments(LifecycleFragment fragment) {
        super(fragment);
        this.callbacks = new ArrayList();
        this.mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static LifecycleFragments getOrCreate(Activity activity) {
        LifecycleFragment fragment = getFragment(activity);
        // Locking on the fragment stops two callers from each building and registering an instance
        // for the same activity.
        synchronized (fragment) {
            LifecycleFragments callbackFragment = fragment.getCallbackOrNull("TaskOnStopCallback", LifecycleFragments.class);
            if (callbackFragment != null) {
                return callbackFragment;
            }
            return new LifecycleFragments(fragment);
        }
    }

    public final void addListener(TaskListenerCall callback) {
        synchronized (this.callbacks) {
            this.callbacks.add(new WeakReference(callback));
        }
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onStop() {
        synchronized (this.callbacks) {
            for (WeakReference weakReference : (List<WeakReference>) this.callbacks) {
                TaskListenerCall callback = (TaskListenerCall) weakReference.get();
                if (callback != null) {
                    callback.clearListener();
                }
            }
            // The list is emptied after the listeners are cleared, so each one is cleared once;
            // anything that must be cleared at a later stop needs another addListener.
            this.callbacks.clear();
        }
    }
}
