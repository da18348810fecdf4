package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A payment form with a help tooltip whose receipt shows the mobile number:
 * OptionalProviderExternalSyntheticLambda1 is the view the tooltip points at,
 * loadFinalizedReports the tooltip's text and setAdapter the tooltip shown now, null when none is
 * (MobileTooltipClickListener toggles it).
 */
public abstract class MobileTooltipActivity extends BaseActivity {
    public View OptionalProviderExternalSyntheticLambda1;
    public String loadFinalizedReports;
    public ViewTooltip.TooltipView setAdapter;
}
