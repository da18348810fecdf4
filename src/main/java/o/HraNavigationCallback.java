package o;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * On success, replaces the session's lookup lists with those from the response and opens
 * HraFormActivity.
 */
final class HraNavigationCallback extends ApiResponseCallback {
    private HraActivity hraActivity;

    HraNavigationCallback(HraActivity hraActivity, Activity activity) {
        super(activity);
        this.hraActivity = hraActivity;
    }

    @Override
    public void onSuccess(Object bean, String flowType) {
        BaseActivity.dismissProgressDialog();

        HraDataResponse hraModel = (HraDataResponse) bean;

        // Each existing list is set to null before the new one from the response is stored.
        if (SessionData.getCountries() != null) {
            SessionData.setCountries((List) null);
        }
        if (SessionData.getRelationships() != null) {
            SessionData.setRelationships((List) null);
        }
        if (SessionData.getGenders() != null) {
            SessionData.setGenders((List) null);
        }
        if (SessionData.getPurposeOfAccounts() != null) {
            SessionData.setPurposeOfAccounts((ArrayList) null);
        }
        if (SessionData.getSourceOfIncomes() != null) {
            SessionData.setSourceOfIncomes((ArrayList) null);
        }
        if (SessionData.getOccupations() != null) {
            SessionData.setOccupations((ArrayList) null);
        }

        SessionData.setCountries(hraModel.hraData.countries);
        SessionData.setRelationships(hraModel.hraData.relationships);
        SessionData.setGenders(hraModel.hraData.genders);
        SessionData.setPurposeOfAccounts(hraModel.hraData.purposeOfAccounts);
        SessionData.setSourceOfIncomes(hraModel.hraData.sourceOfIncomes);
        SessionData.setOccupations(hraModel.hraData.occupations);
        Intent intent = new Intent(hraActivity, HraFormActivity.class);
        // These keys match the extras that onCreate reads.
        intent.putExtra("category_name", hraActivity.categoryName);
        intent.putExtra("category_id", hraActivity.categoryId);
        intent.putExtra("HraFlag", hraActivity.hraFlag);
        hraActivity.startActivity(intent);
    }

    /**
     * Failures do nothing here, and the current screen stays.
     */
    @Override
    public void onError(ApiError networkError) {

    }
}
