package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A screen with a hint tooltip beside one of its views. Only what its tooltip listener
 * (HintTooltipClickListener) reads and keeps survives: the view the tooltip points at, the hint's text
 * and the tooltip that is showing; the screen itself is absent from the program.
 */
public class HintActivity extends BaseActivity {
    View anchorView;
    String hintText;
    ViewTooltip.TooltipView activeTooltip;
}
