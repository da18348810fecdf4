/*
 * Takes the HRA reference-data reply, refreshes the six lookup lists cached in SessionData, and
 * opens HraActivity. The intent combines the constructor's category name and id, the HRA flag and
 * upgrade texts held statically on MenuNavigator, and the monthly limits from the biometric status
 * passed in. The launch goes through the static MenuNavigator.context, not through an activity
 * kept by this class.
 */
package app;

import o.BiometricStatusResponse;
import o.HraActivity;
import o.HraDataResponse;
import android.app.Activity;
import android.content.Intent;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class HraDataCallback extends ApiResponseObserver {

    private String categoryName;
    private int categoryId;
    private BiometricStatusResponse hraState;

    /**
     * hraState_data is read only for its monthly-limit fields, so it and its
     * mobileAppUserBiometricStatusResponseBean must be non-null.
     */
    HraDataCallback(Activity cls, String name, int id, BiometricStatusResponse hraState_data) {
        super(cls);
        this.categoryName = name;
        this.categoryId = id;
        this.hraState = hraState_data;
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BaseActivity.dismissProgressDialog();
        HraDataResponse hraDataResponse = (HraDataResponse) response;
        // Each present list is nulled first and then overwritten below. The end state is the new
        // reply's values, including any null list.
        if (SessionData.getCountries() != null) {
            SessionData.setCountries(null);
        }
        if (SessionData.getRelationships() != null) {
            SessionData.setRelationships(null);
        }
        if (SessionData.getGenders() != null) {
            SessionData.setGenders(null);
        }
        if (SessionData.getPurposesOfAccount() != null) {
            SessionData.setPurposesOfAccount(null);
        }
        if (SessionData.getSourcesOfIncome() != null) {
            SessionData.setSourcesOfIncome(null);
        }
        if (SessionData.getOccupations() != null) {
            SessionData.setOccupations(null);
        }
        // hraData must be non-null, because all six lists are read from it.
        SessionData.setCountries(hraDataResponse.hraData.countries);
        SessionData.setRelationships(hraDataResponse.hraData.relationships);
        SessionData.setGenders(hraDataResponse.hraData.genders);
        SessionData.setPurposesOfAccount(hraDataResponse.hraData.purposeOfAccounts);
        SessionData.setSourcesOfIncome(hraDataResponse.hraData.sourceOfIncomes);
        SessionData.setOccupations(hraDataResponse.hraData.occupations);
        // The intent is built on the shared MenuNavigator.context rather than the constructor's
        // activity. That context must be a BaseActivity for the cast below.
        Intent intent = new Intent(MenuNavigator.context, HraActivity.class);
        intent.putExtra("category_name", this.categoryName);
        intent.putExtra("category_id", this.categoryId);
        intent.putExtra("HraFlag", MenuNavigator.hraFlag);
        intent.putExtra("upgradeWalletUpperText", MenuNavigator.upperText);
        intent.putExtra("upgradeWalletMiddleText", MenuNavigator.middleText);
        intent.putExtra("upgradeWalletBottomText", MenuNavigator.bottomText);
        // The limits are added only when non-null, so HraActivity then finds the extra missing
        // rather than null.
        if (this.hraState.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit != null) {
            intent.putExtra("currentAccountLimit", this.hraState.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit);
        }
        if (this.hraState.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit != null) {
            intent.putExtra("upgradeAccountLimit", this.hraState.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit);
        }
        ((BaseActivity) MenuNavigator.context).startActivity(intent);
    }
}
