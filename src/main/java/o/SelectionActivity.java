package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A payment screen whose selection field (view 2131363441) a picked favourite fills
 * (AutoFillClickListener). The screen itself is absent from the program.
 */
public abstract class SelectionActivity extends BaseActivity {
}
