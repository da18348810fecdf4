package o;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * On the HRA data reply, it replaces the session lookup lists and opens HraAccountActivity with
 * this screen's category, upgrade texts and limits.
 */
final class CategoryIntentCallback extends ApiCallback {
    private AccountDetailsActivity accountActivity;

    @Override // o.ApiCallback
    public final void onError(ApiError apiError) {
    }

    CategoryIntentCallback(AccountDetailsActivity accountDetailsActivity, Activity activity) {
        super(activity);
        this.accountActivity = accountDetailsActivity;
    }

    @Override // o.ApiCallback
    public final void onSuccess(Object obj, String str) {
        BaseActivity.dismissProgressDialog();
        HraDataResponse hraDataResponse = (HraDataResponse) obj;
        // Each list is nulled and then set from the response. If the response carries a null list,
        // the session entry ends up null.
        if (SessionStore.getCountries() != null) {
            SessionStore.setCountries((List) null);
        }
        if (SessionStore.getRelationships() != null) {
            SessionStore.setRelationships((List) null);
        }
        if (SessionStore.getGenders() != null) {
            SessionStore.setGenders((List) null);
        }
        if (SessionStore.getPurposesOfAccount() != null) {
            SessionStore.setPurposesOfAccount((ArrayList) null);
        }
        if (SessionStore.getSourcesOfIncome() != null) {
            SessionStore.setSourcesOfIncome((ArrayList) null);
        }
        if (SessionStore.getOccupations() != null) {
            SessionStore.setOccupations((ArrayList) null);
        }
        SessionStore.setCountries(hraDataResponse.hraData.countries);
        SessionStore.setRelationships(hraDataResponse.hraData.relationships);
        SessionStore.setGenders(hraDataResponse.hraData.genders);
        SessionStore.setPurposesOfAccount(hraDataResponse.hraData.purposeOfAccounts);
        SessionStore.setSourcesOfIncome(hraDataResponse.hraData.sourceOfIncomes);
        SessionStore.setOccupations(hraDataResponse.hraData.occupations);
        Intent intent = new Intent(this.accountActivity, HraAccountActivity.class);
        intent.putExtra("category_name", this.accountActivity.categoryName);
        // statusResponse must already hold a status reply here, otherwise the limit checks below
        // throw.
        intent.putExtra("category_id", this.accountActivity.categoryId);
        intent.putExtra("level", this.accountActivity.accountInfo.accountType);
        intent.putExtra("upgradeWalletUpperText", this.accountActivity.upgradeWalletUpperText);
        intent.putExtra("upgradeWalletMiddleText", this.accountActivity.upgradeWalletMiddleText);
        intent.putExtra("upgradeWalletBottomText", this.accountActivity.upgradeWalletBottomText);
        intent.putExtra("HraFlag", this.accountActivity.hraFlag);
        // Limits are added only when present, so the receiver sees no extra at all for a missing
        // limit.
        if (this.accountActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit != null) {
            intent.putExtra("currentAccountLimit", this.accountActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit);
        }
        if (this.accountActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit != null) {
            intent.putExtra("upgradeAccountLimit", this.accountActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit);
        }
        this.accountActivity.startActivity(intent);
    }
}
