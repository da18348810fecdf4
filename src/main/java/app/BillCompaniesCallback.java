/*
 * Handles a company-list reply for a bill category and picks the next screen from the number of
 * companies and the openBottomSheet flag. One company without the flag opens PaymentFormActivity
 * directly. One company with the flag shows a CompanyBottomSheet. Any other count opens
 * CategoryCompaniesActivity, with the whole reply kept in SessionData. Both intent paths also
 * store their intent in the shared static MenuNavigator.targetIntent, and both callbacks hide the
 * progress dialog first.
 */
package app;

import o.CompanyListResponse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class BillCompaniesCallback extends ApiResponseObserver {

    private Activity activity;
    private int categoryId;
    private String disclaimerText;
    private Boolean scheduleCheck;
    private Boolean openBottomSheet;
    private String categoryName;

    /**
     * cls goes to the superclass, while activity is used for navigation and for the sheet's
     * fragment manager. openBottomSheet is unboxed in onSuccess when exactly one company comes
     * back, so a null value throws NullPointerException there.
     */
    BillCompaniesCallback(Activity cls, Boolean openBottomSheet, Activity activity, int categoryId, String disclaimerText, Boolean scheduleCheck, String categoryName) {
        super(cls);
        this.openBottomSheet = openBottomSheet;
        this.activity = activity;
        this.categoryId = categoryId;
        this.disclaimerText = disclaimerText;
        this.scheduleCheck = scheduleCheck;
        this.categoryName = categoryName;
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BaseActivity.dismissProgressDialog();
        CompanyListResponse companiesResponse = (CompanyListResponse) response;
        List<Company> companieslist = companiesResponse.companieslist;
        // The size is tested before the flag. Example: size 1 with false opens the form, size 1
        // with true shows the sheet, and size 0 or 3 reaches the list branch without reading the
        // flag.
        if (companieslist.size() == 1 && !openBottomSheet) {

            MenuNavigator.targetIntent = new Intent(activity, PaymentFormActivity.class);
            // putExtra returns the same Intent, so intent and targetIntent are one object.
            Intent intent = MenuNavigator.targetIntent.putExtra("OpenBottomSheetOrActivity", openBottomSheet);
            intent.putExtra("category_id", categoryId);
            intent.putExtra("disclaimerText", disclaimerText);
            // The single company's name, id and partial flag travel as extras, so the form does
            // not need the list.
            intent.putExtra("company_name", companieslist.get(0).companyName);
            intent.putExtra("Schedulecheck", scheduleCheck);
            intent.putExtra("companyId", companieslist.get(0).companyId);
            intent.putExtra("isPartial", companieslist.get(0).partial);
            intent.putExtra("category_name", categoryName);
            activity.startActivity(intent);

        } else if (companieslist.size() == 1 && openBottomSheet) {

            // One company with the sheet flag: a non-dismissible sheet is shown, and the activity
            // must be a BaseActivity.
            CompanyBottomSheet bottomSheetDialog = new CompanyBottomSheet(activity, categoryName, categoryId, companieslist.get(0).companyName, companieslist.get(0).companyId, companieslist.get(0).partial);
            bottomSheetDialog.setDismissible(false);
            bottomSheetDialog.showSheet(((BaseActivity) activity).getSupportFragmentManager(), bottomSheetDialog.getTag());

        } else {

            MenuNavigator.targetIntent = new Intent(activity, CategoryCompaniesActivity.class);
            Intent listIntent = MenuNavigator.targetIntent.putExtra("disclaimerText", disclaimerText);
            listIntent.putExtra("OpenBottomSheetOrActivity", openBottomSheet);
            listIntent.putExtra("category_id", categoryId);
            listIntent.putExtra("Schedulecheck", scheduleCheck);
            listIntent.putExtra("category_name", categoryName);
            // The list screen gets its companies from SessionData rather than from an extra, so
            // the reply is stored before startActivity.
            SessionData.setCompaniesResponse(companiesResponse);
            activity.startActivity(listIntent);

        }
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        // On error only the dialog is hidden. No screen opens, and targetIntent keeps its previous
        // value.
        BaseActivity.dismissProgressDialog();
    }
}
