/*
 * Lifecycle listener that adds a DrawListener to the decor view of each activity window it has not
 * seen before. RemoveDrawListenerTask later sets cancelled and clears the set, which stops any
 * further work.
 */
package o;

import android.app.Activity;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class FirebaseMessagingRegistrarExternalSyntheticLambda0 implements ActivityLifecycleListener {
    /**
     * Weak keys let recorded activities still be garbage-collected; when add returns false, no
     * second listener is added for the same activity.
     */
    final Set<Activity> seenActivities = Collections.newSetFromMap(new WeakHashMap());
    volatile boolean cancelled;

    FirebaseMessagingRegistrarExternalSyntheticLambda0() {
    }

    // Watches the first draw of each newly seen activity window.
    @Override
    public void onActivityCreated(Activity activity) {
        if (this.cancelled) {
            return;
        }
        if (!this.seenActivities.add(activity)) {
            return;
        }

        View view = activity.getWindow().getDecorView();

        view.getViewTreeObserver().addOnDrawListener(new DrawListener(this, view));
    }
}
