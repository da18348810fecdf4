package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A form screen whose spinner lists get the dropdown background that BaseHintedSpinnerAdapter gives the
 * transfer forms.
 */
public abstract class DropdownFormActivity extends BaseActivity {
}
