package o;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The listener calls that a task registered for an activity: when the activity stops, each call
 * still alive is canceled, so no listener runs into a stopped screen.
 */
final class LifecycleFragments extends LifecycleCallback {
    private static final String TAG = "TaskOnStopCallback";
    private final List<WeakReference<TaskListenerCall<?>>> calls = new ArrayList<>();

    private LifecycleFragments(LifecycleFragment fragment) {
        super(fragment);
        this.mLifecycleFragment.addCallback(TAG, this);
    }

    static LifecycleFragments getOrCreate(Activity activity) {
        LifecycleFragment fragment = getFragment(activity);
        synchronized (fragment) {
            LifecycleFragments callback = fragment.getCallbackOrNull(TAG, LifecycleFragments.class);
            return callback != null ? callback : new LifecycleFragments(fragment);
        }
    }

    final <TResult> void addListener(TaskListenerCall<TResult> call) {
        synchronized (calls) {
            calls.add(new WeakReference<>(call));
        }
    }

    @Override
    public final void onStop() {
        synchronized (calls) {
            for (WeakReference<TaskListenerCall<?>> reference : calls) {
                TaskListenerCall<?> call = reference.get();
                if (call != null) {
                    call.clearListener();
                }
            }
            calls.clear();
        }
    }
}
