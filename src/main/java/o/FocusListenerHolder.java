package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A screen that keeps its shown tooltip in activeTooltip (or as pendingAction), so that the
 * next focus change closes it once (FocusChangeHandler, TooltipFocusListener,
 * PendingActionFocusListener).
 */
public abstract class FocusListenerHolder extends BaseActivity {
    public ViewTooltip.TooltipView activeTooltip;
    public ViewTooltip.PendingAction pendingAction;
}
