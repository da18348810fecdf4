package app;

import o.ViewTooltip;

/**
 * A screen that keeps its shown tooltip in pendingTask, so that a click elsewhere closes it.
 */
public abstract class ClickTaskHost {
    public ViewTooltip.PendingTask pendingTask;
}
