package o;

import app.MainApplication;
import android.app.Activity;

import java.io.IOException;
import java.security.GeneralSecurityException;

final class HomeActivity$2 extends ApiCallback {
    private HomeActivity owner;

    HomeActivity$2(HomeActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        AccountDetails accountDetails = (AccountDetails) obj;
        // The details are published globally before saving, so a failed save still leaves them in
        // memory.
        MainApplication.accountDetails = accountDetails;
        MainApplication.setAccountType(accountDetails.accountType);
        try {
            // Save failures are only logged; the progress view is hidden either way.
            this.owner.saveAccountDetails(accountDetails);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        this.owner.accountProgress.setVisibility(8);
    }

    @Override
    public final void onError(ApiError error) {
        this.owner.accountProgress.setVisibility(8);
    }
}
