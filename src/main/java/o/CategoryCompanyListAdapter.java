package o;

import android.app.Activity;

import app.CompanyListAdapter;

/**
 * The company list of one menu category (CategoryItemsActivity): the same list as
 * CompanyListAdapter shows, under the name its screen uses.
 */
public class CategoryCompanyListAdapter extends CompanyListAdapter {
    public CategoryCompanyListAdapter(Activity activity, CategoryCompaniesResponse categoryData, int categoryId, String categoryName, Boolean openBottomSheet, String disclaimerText, Boolean scheduleCheck) {
        super(activity, categoryData, categoryId, categoryName, openBottomSheet, disclaimerText, scheduleCheck);
    }
}
