package o;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Category menu screen: its items open the company list of a category, carrying the category's
 * name (see CategoryCompaniesClickListener).
 */
public class CategoryMenuActivity extends BaseActivity {
    public String categoryName;
}
