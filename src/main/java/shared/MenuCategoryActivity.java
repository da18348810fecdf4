package shared;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The screen of one menu category, opened by BaseActivity for a deep link with the extras
 * category_name and category_id. No screen of the first commit shows it.
 */
public class MenuCategoryActivity extends BaseActivity {
}
