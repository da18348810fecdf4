package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A payment form with a help tooltip whose receipt shows the mobile number:
 * shownTooltip is the tooltip shown now, null when none is
 * (MobileTooltipClickListener toggles it).
 */
public abstract class MobileTooltipActivity extends BaseActivity {
    public View tooltipAnchor;
    public String tooltipText;
    public ViewTooltip.TooltipView shownTooltip;
}
