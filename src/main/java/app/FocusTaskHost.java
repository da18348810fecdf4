package app;

import o.ViewTooltip;

/**
 * A screen that keeps its shown tooltip in pendingTask, so that a focus elsewhere closes it.
 */
public abstract class FocusTaskHost {
    public ViewTooltip.PendingTask pendingTask;
}
