package o;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds weak references to callbacks, runs each once when the lifecycle hook fires, then drops
 * them all.
 */
final class TaskOnStopCallbackFragment extends LifecycleCallback {
    private final List callbacks;

    private TaskOnStopCallbackFragment(FourFBiometricsActivityEnrollmentSuccessCommand fragment) {
        super(fragment);
        this.callbacks = new ArrayList();
        // Registers under the same key that getOrCreate looks up.
        this.dispatchDisplayHint.getObbDir("TaskOnStopCallback", this);
    }

    public static TaskOnStopCallbackFragment getOrCreate(Activity activity) {
        FourFBiometricsActivityEnrollmentSuccessCommand fragment = Pv_(activity);
        // Locking on the fragment makes lookup and creation one step, so concurrent callers share
        // one instance.
        synchronized (fragment) {
            TaskOnStopCallbackFragment callbackFragment = fragment.getObbDir("TaskOnStopCallback", TaskOnStopCallbackFragment.class);
            if (callbackFragment != null) {
                return callbackFragment;
            }
            return new TaskOnStopCallbackFragment(fragment);
        }
    }

    public final void addCallback(ConstantsScionAnalytics callback) {
        synchronized (this.callbacks) {
            // Weak references mean a callback collected before the hook is skipped.
            this.callbacks.add(new WeakReference(callback));
        }
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleCallback
    public final void onStop() {
        synchronized (this.callbacks) {
            for (WeakReference weakReference : (List<WeakReference>) this.callbacks) {
                ConstantsScionAnalytics callback = (ConstantsScionAnalytics) weakReference.get();
                if (callback != null) {
                    callback.o_();
                }
            }
            // Cleared after the loop, so each callback runs at most once. Later additions wait for
            // the next hook.
            this.callbacks.clear();
        }
    }
}
