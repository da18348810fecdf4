/*
 * Handles the response that loads HRA lookup data for an HraActivity. On success it replaces six
 * MainApplication lists with those from the HraDataResponse and opens
 * ComponentExternalSyntheticLambda1, passing category and flag values taken from the activity's
 * fields; on failure it only dismisses the progress dialog.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class HraNavigationCallback extends ApiResponseObserver {
    /**
     * Source of the category and flag extras, and the context that starts the next screen.
     */
    private HraActivity hraActivity;

    HraNavigationCallback(HraActivity hraActivity, Activity activity) {
        super(activity);
        this.hraActivity = hraActivity;
    }

    @Override
    public void onSuccess(Object bean, String flowType) {
        BaseActivity.dismissProgressDialog();

        HraDataResponse hraModel = (HraDataResponse) bean;

        // Each list is nulled only if set, then overwritten below regardless, so a null list in
        // the response leaves that store null.
        if (MainApplication.getCountries() != null) {
            MainApplication.setCountries((List) null);
        }
        if (MainApplication.getRelationships() != null) {
            MainApplication.setRelationships((List) null);
        }
        if (MainApplication.getGenders() != null) {
            MainApplication.setGenders((List) null);
        }
        if (MainApplication.getPurposeOfAccounts() != null) {
            MainApplication.setPurposeOfAccounts((ArrayList) null);
        }
        if (MainApplication.getSourceOfIncomes() != null) {
            MainApplication.setSourceOfIncomes((ArrayList) null);
        }
        if (MainApplication.getOccupations() != null) {
            MainApplication.setOccupations((ArrayList) null);
        }

        MainApplication.setCountries(hraModel.hraData.countries);
        MainApplication.setRelationships(hraModel.hraData.relationships);
        MainApplication.setGenders(hraModel.hraData.genders);
        MainApplication.setPurposeOfAccounts(hraModel.hraData.purposeOfAccounts);
        MainApplication.setSourceOfIncomes(hraModel.hraData.sourceOfIncomes);
        MainApplication.setOccupations(hraModel.hraData.occupations);
        // The extras copy the activity's fields, so a category or flag that was null in onCreate
        // is forwarded as null.
        Intent intent = new Intent(hraActivity, ComponentExternalSyntheticLambda1.class);
        intent.putExtra("category_name", hraActivity.categoryName);
        intent.putExtra("category_id", hraActivity.categoryId);
        intent.putExtra("HraFlag", hraActivity.hraFlag);
        hraActivity.startActivity(intent);
    }

    /**
     * Failures dismiss the progress dialog (ApiResponseObserver has shown the error), and the
     * current screen stays.
     */
    @Override
    public void onError(ResponseMeta networkError) {
        BaseActivity.dismissProgressDialog();
    }
}
