/*
 * Handles the HRA reference-data reply. It replaces six lists held by MainApplication with the
 * reply's countries, relationships, genders, purposes of account, sources of income and
 * occupations, then opens HraActivity. The intent extras come from AccountDetailsActivity's
 * fields, including accountInfo and statusResponse. In the code shown, those two are set by
 * AccountDetailsCallback and HraMessageCallback, and both must be set before this runs.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

final class CategoryIntentCallback extends ApiResponseObserver {
    private AccountDetailsActivity accountActivity;

    /**
     * An error only closes the progress dialog, and no activity is started.
     */
    @Override // o.ApiCallback
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
    }

    CategoryIntentCallback(AccountDetailsActivity accountDetailsActivity, Activity activity) {
        super(activity);
        this.accountActivity = accountDetailsActivity;
    }

    @Override // o.ApiCallback
    public final void onSuccess(Object obj, String str) {
        BaseActivity.dismissProgressDialog();
        HraDataResponse hraDataResponse = (HraDataResponse) obj;
        // Each list present is first set to null and then given the reply's value below, so
        // afterwards each one equals the reply's field, null included.
        if (MainApplication.getCountries() != null) {
            MainApplication.setCountries((List) null);
        }
        if (MainApplication.getRelationships() != null) {
            MainApplication.setRelationships((List) null);
        }
        if (MainApplication.getGenders() != null) {
            MainApplication.setGenders((List) null);
        }
        if (MainApplication.getPurposesOfAccount() != null) {
            MainApplication.setPurposesOfAccount((ArrayList) null);
        }
        if (MainApplication.getSourcesOfIncome() != null) {
            MainApplication.setSourcesOfIncome((ArrayList) null);
        }
        if (MainApplication.getOccupations() != null) {
            MainApplication.setOccupations((ArrayList) null);
        }
        MainApplication.setCountries(hraDataResponse.hraData.countries);
        MainApplication.setRelationships(hraDataResponse.hraData.relationships);
        MainApplication.setGenders(hraDataResponse.hraData.genders);
        MainApplication.setPurposesOfAccount(hraDataResponse.hraData.purposeOfAccounts);
        MainApplication.setSourcesOfIncome(hraDataResponse.hraData.sourceOfIncomes);
        MainApplication.setOccupations(hraDataResponse.hraData.occupations);
        Intent intent = new Intent(this.accountActivity, HraActivity.class);
        intent.putExtra("category_name", this.accountActivity.categoryName);
        intent.putExtra("category_id", this.accountActivity.categoryId);
        // level carries the account type string from the profile reply.
        intent.putExtra("level", this.accountActivity.accountInfo.accountType);
        intent.putExtra("upgradeWalletUpperText", this.accountActivity.upgradeWalletUpperText);
        intent.putExtra("upgradeWalletMiddleText", this.accountActivity.upgradeWalletMiddleText);
        intent.putExtra("upgradeWalletBottomText", this.accountActivity.upgradeWalletBottomText);
        intent.putExtra("HraFlag", this.accountActivity.hraFlag);
        // The limit extras are added only when the status reply has them; otherwise HraActivity
        // finds them absent.
        if (this.accountActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit != null) {
            intent.putExtra("currentAccountLimit", this.accountActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit);
        }
        if (this.accountActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit != null) {
            intent.putExtra("upgradeAccountLimit", this.accountActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit);
        }
        this.accountActivity.startActivity(intent);
    }
}
