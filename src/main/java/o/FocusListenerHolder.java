package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A screen that keeps its shown tooltip in createInstanceIdFrom (or as pendingAction), so that the
 * next focus change closes it once (FocusChangeHandler, TooltipFocusListener,
 * PendingActionFocusListener).
 */
public abstract class FocusListenerHolder extends BaseActivity {
    public ViewTooltip.TooltipView createInstanceIdFrom;
    public ViewTooltip.PendingAction pendingAction;
}
