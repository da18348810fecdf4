package app;

import pk.ixrorix.com.ui.common.BaseActivity;
import o.ResponseMeta;
import o.UserProfile;
import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;

import java.io.IOException;
import java.security.GeneralSecurityException;

final class DrawerDataCallback extends ApiResponseObserver {
    private DashboardActivity owner;

    DrawerDataCallback(DashboardActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        UserProfile accountDetails = (UserProfile) obj;
        // The details are published before the drawer is built, so a failed build leaves them in
        // memory.
        MainApplication.drawerData = accountDetails;
        MainApplication.setAccountType(accountDetails.accountType);
        try {
            // Drawer build failures are only logged; the progress dialog is hidden either way.
            this.owner.setupDrawerMenu(accountDetails);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }
}
