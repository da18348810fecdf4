/*
 * Handles the answer to a bill-company list request for one category. On success it hides the
 * progress dialog and picks a path by the company count and the openBottomSheet flag: one company
 * without the flag opens PaymentFormActivity for that company, one company with the flag opens a
 * CompanyBottomSheet over the current screen, and any other count opens CategoryCompaniesActivity.
 * On error it only hides the progress dialog.
 */
package app;

import o.CompanyListResponse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Routes a bill category by how many companies came back and by the openBottomSheet flag.
 */
final class DrawerBillCompaniesCallback extends ApiResponseObserver {

    /**
     * The screen that starts the next screen and hosts the sheet; the sheet path casts it to
     * BaseActivity.
     */
    private Activity activity;
    private int categoryId;
    private String disclaimerText;
    private Boolean scheduleCheck;
    private Boolean openBottomSheet;
    private String categoryName;

    DrawerBillCompaniesCallback(Activity cls, Boolean openBottomSheet, Activity activity, int categoryId, String disclaimerText, Boolean scheduleCheck, String categoryName) {
        super(cls);
        this.openBottomSheet = openBottomSheet;
        this.activity = activity;
        this.categoryId = categoryId;
        this.disclaimerText = disclaimerText;
        this.scheduleCheck = scheduleCheck;
        this.categoryName = categoryName;
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BaseActivity.dismissProgressDialog();
        CompanyListResponse companiesResponse = (CompanyListResponse) response;
        // The list is read without a null check, so a response that lacks it throws here.
        List<Company> companieslist = companiesResponse.companieslist;
        // openBottomSheet is unboxed here, so a null flag throws NullPointerException.
        if (companieslist.size() == 1 && !openBottomSheet) {
            // Exactly one company and no sheet: the bill screen opens directly with that company's
            // id, name and partial flag.
            MenuNavigator.targetIntent = new Intent(this.activity, PaymentFormActivity.class);
            // targetIntent is a static field on MenuNavigator, so each path's assignment replaces
            // whatever intent was stored there before.
            MenuNavigator.targetIntent.putExtra("OpenBottomSheetOrActivity", openBottomSheet);
            MenuNavigator.targetIntent.putExtra("category_id", this.categoryId);
            MenuNavigator.targetIntent.putExtra("disclaimerText", this.disclaimerText);
            MenuNavigator.targetIntent.putExtra("company_name", companieslist.get(0).companyName);
            MenuNavigator.targetIntent.putExtra("Schedulecheck", this.scheduleCheck);
            MenuNavigator.targetIntent.putExtra("companyId", companieslist.get(0).companyId);
            MenuNavigator.targetIntent.putExtra("isPartial", companieslist.get(0).partial);
            MenuNavigator.targetIntent.putExtra("category_name", this.categoryName);
            this.activity.startActivity(MenuNavigator.targetIntent);
        } else if (companieslist.size() == 1 && openBottomSheet) {
            // The sheet gets the single company's name, id and partial flag, the same values the
            // direct path puts in its extras.
            CompanyBottomSheet bottomSheetDialog = new CompanyBottomSheet(this.activity, this.categoryName, categoryId, companieslist.get(0).companyName, companieslist.get(0).companyId, companieslist.get(0).partial);
            bottomSheetDialog.setDismissible(false);
            // This cast fails unless the screen is a BaseActivity, since only that path needs a
            // fragment manager.
            bottomSheetDialog.showSheet(((BaseActivity) this.activity).getSupportFragmentManager(), bottomSheetDialog.getTag());
        } else {
            // Zero or several companies: the list screen opens. Only this path caches the response
            // in SessionData for the next screen to read.
            MenuNavigator.targetIntent = new Intent(this.activity, CategoryCompaniesActivity.class);
            // This intent carries no company extras, only the category values and the two flags.
            MenuNavigator.targetIntent.putExtra("disclaimerText", this.disclaimerText);
            MenuNavigator.targetIntent.putExtra("OpenBottomSheetOrActivity", openBottomSheet);
            MenuNavigator.targetIntent.putExtra("category_id", this.categoryId);
            MenuNavigator.targetIntent.putExtra("Schedulecheck", this.scheduleCheck);
            MenuNavigator.targetIntent.putExtra("category_name", this.categoryName);
            SessionData.setCompaniesResponse(companiesResponse);
            this.activity.startActivity(MenuNavigator.targetIntent);
        }
    }
}
