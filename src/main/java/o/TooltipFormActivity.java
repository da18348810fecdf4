package o;

import android.view.View;
import android.widget.Button;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A form screen with a help tooltip pointing at tooltipAnchor (EnableButtonRunnable enables
 * submitButton again); shownTooltip is null when none is shown
 * (FormTooltipClickListener toggles it, FormTooltipFocusListener dismisses it).
 */
public abstract class TooltipFormActivity extends BaseActivity {
    public Button submitButton;
    public View tooltipAnchor;
    public String tooltipText;
    public ViewTooltip.TooltipView shownTooltip;
}
