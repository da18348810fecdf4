/*
 * Runs after a draw has been seen. It flushes UiThread, marks firstDrawSeen, cancels the owning
 * lifecycle listener, removes the draw listener and clears the set of seen activities.
 */
package o;

import android.view.ViewTreeObserver;

final class RemoveDrawListenerTask implements Runnable {
    private DrawListener outer;
    private ViewTreeObserver.OnDrawListener listener;

    RemoveDrawListenerTask(DrawListener listener, ViewTreeObserver.OnDrawListener onDrawListener) {
        this.outer = listener;
        this.listener = onDrawListener;
    }

    @Override
    public final void run() {
        FabTransformationScrimBehavior instance = FabTransformationScrimBehavior.getInstance();
        UiThread.flush();
        instance.firstDrawSeen.set(true);

        // Setting cancelled first makes onActivityCreated return early, so no new listeners are
        // added after this point.
        this.outer.owner.cancelled = true;
        this.outer.view.getViewTreeObserver().removeOnDrawListener(this.listener);
        this.outer.owner.seenActivities.clear();
    }
}
