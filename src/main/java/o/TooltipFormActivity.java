package o;

import android.view.View;
import android.widget.Button;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A form screen with a help tooltip: LatLngBounds is its submit button (EnableButtonRunnable
 * enables it again), shouldUpRecreateTask the view the tooltip points at, setJailbroken the
 * tooltip's text and googleAnalyticsParameters the tooltip shown now, null when none is
 * (FormTooltipClickListener toggles it, FormTooltipFocusListener dismisses it).
 */
public abstract class TooltipFormActivity extends BaseActivity {
    public Button LatLngBounds;
    public View shouldUpRecreateTask;
    public String setJailbroken;
    public ViewTooltip.TooltipView googleAnalyticsParameters;
}
