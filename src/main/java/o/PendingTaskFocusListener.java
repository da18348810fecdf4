package o;

import android.view.View;

public final class PendingTaskFocusListener implements View.OnFocusChangeListener {
    private PendingTaskHolder owner;

    /**
     * On any focus change, gained or lost, cancels the owner's pending task. Clearing it keeps a
     * later call from cancelling it again.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        PendingTaskHolder owner = this.owner;
        ViewTooltip.TooltipView pendingTask = owner.pendingTask;
        if (pendingTask != null) {
            pendingTask.cancel();
            owner.pendingTask = null;
        }
    }

    public PendingTaskFocusListener(PendingTaskHolder owner) {
        this.owner = owner;
    }
}
