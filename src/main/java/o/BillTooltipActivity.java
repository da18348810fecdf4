package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The bill payment screen as the bill callbacks see it: it keeps its shown tooltip in
 * activeTooltip, so that a focus change elsewhere closes it.
 */
public abstract class BillTooltipActivity extends BaseActivity {
    public ViewTooltip.TooltipView activeTooltip;
}
