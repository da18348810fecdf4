/*
 * Handles the cash-pickup status reply. A biometric-verified user goes to
 * TermsAndConditionsActivity with category_name and the banner image list, and the intent is
 * stored in MenuNavigator.targetIntent. Any other user has the session flow reset and sees the
 * server's message in an error dialog.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class CashPickupStatusCallback extends ApiResponseObserver {

    private Activity activity;
    private String categoryName;

    CashPickupStatusCallback(Activity cls, Activity activity, String categoryName) {
        super(cls);
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public final void onSuccess(Object result, String tag) {
        BaseActivity.dismissProgressDialog();
        CashPickupStatusResponse response = (CashPickupStatusResponse) result;
        // A null reply only hides the dialog. The banner list is read before the branch, so
        // cashPickupIRBanner must be non-null even for an unverified user.
        if (response != null) {
            ArrayList<String> stringList = response.cashPickupIRBanner.images;
            if (response.verifyBiometricStatusResponseBean.biometricVerified) {

                MenuNavigator.targetIntent = new Intent(activity, TermsAndConditionsActivity.class);
                MenuNavigator.targetIntent.putExtra("category_name", categoryName);
                MenuNavigator.targetIntent.putStringArrayListExtra("banners-list", stringList);
                activity.startActivity(MenuNavigator.targetIntent);
                // Returning here skips the flow reset and the error dialog below.
                return;

            }
            // The reset happens before the dialog is shown, and the activity must be a
            // BaseActivity for the cast.
            SessionData.resetFlowState();
            MenuNavigator.showErrorDialog("Walletly", response.verifyBiometricStatusResponseBean.message, (BaseActivity) activity);
        }
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }
}
