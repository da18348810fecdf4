package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A payment screen whose contact fields (views 2131362247, 2131362248 and 2131362282) a picked
 * favourite fills (AutoFillClickListener). The screen itself is absent from the program.
 */
public abstract class ContactActivity extends BaseActivity {
}
