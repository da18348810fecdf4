package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A screen that keeps its shown tooltip in activeTooltip, so that a tap in one of
 * its fragments closes it once (ProgressDismissListener).
 */
public abstract class FragmentTooltipActivity extends BaseActivity {
    public ViewTooltip.TooltipView activeTooltip;
}
