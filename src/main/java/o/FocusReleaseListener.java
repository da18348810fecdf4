/*
 * Whenever the watched view gains or loses focus, releases the owner's pending task and clears the
 * reference, so this listener releases each task at most once.
 */
package o;

import android.view.View;

public final class FocusReleaseListener implements View.OnFocusChangeListener {
    private PendingTaskOwner owner;

    public FocusReleaseListener(PendingTaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean flag) {
        PendingTaskOwner owner = this.owner;
        ViewTooltip.PendingTask task = owner.pendingTask;
        if (task != null) {
            task.release();
            owner.pendingTask = null;
        }
    }
}
