package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The sub-menu of menu group 600, opened with category_id and category_name. No file of the first
 * commit holds this screen; its callers need only that it can be started.
 */
public class SubcategoryActivity extends BaseActivity {
}
