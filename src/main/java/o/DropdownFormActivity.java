package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * A form screen whose spinner lists get the dropdown background that setLink gives the
 * transfer forms.
 */
public abstract class DropdownFormActivity extends BaseActivity {
}
