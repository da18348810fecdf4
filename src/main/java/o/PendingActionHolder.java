package o;

/**
 * A screen that keeps its shown tooltip in pending, so that a focus change elsewhere closes it.
 */
public abstract class PendingActionHolder {
    public ViewTooltip.TooltipView pending;
}
