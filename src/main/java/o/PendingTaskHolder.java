package o;

/**
 * A screen that keeps its shown tooltip in pendingTask, so that a focus change elsewhere closes it.
 */
public abstract class PendingTaskHolder {
    public ViewTooltip.TooltipView pendingTask;
}
