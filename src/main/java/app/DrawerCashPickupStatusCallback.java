/*
 * Routes the drawer's cash-pickup status reply. A verified user reaches TermsAndConditionsActivity
 * with the category name and banner list through MenuNavigator.targetIntent. Otherwise the session
 * flow is reset and the server's message appears in an error dialog.
 */
package app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class DrawerCashPickupStatusCallback extends ApiResponseObserver {

    private Activity activity;
    private String categoryName;

    DrawerCashPickupStatusCallback(Activity cls, Activity activity, String categoryName) {
        super(cls);
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onSuccess(Object result, String tag) {
        BaseActivity.dismissProgressDialog();
        CashPickupStatusResponse response = (CashPickupStatusResponse) result;
        // A null reply does nothing beyond hiding the dialog. cashPickupIRBanner is read on both
        // paths, so it must be present.
        if (response != null) {
            ArrayList<String> stringList = response.cashPickupIRBanner.images;
            if (response.verifyBiometricStatusResponseBean.biometricVerified) {
                MenuNavigator.targetIntent = new Intent(this.activity, TermsAndConditionsActivity.class);
                MenuNavigator.targetIntent.putExtra("category_name", this.categoryName);
                MenuNavigator.targetIntent.putStringArrayListExtra("banners-list", stringList);
                this.activity.startActivity(MenuNavigator.targetIntent);
            } else {
                // The reset comes before the dialog, and this.activity must be a BaseActivity for
                // the cast.
                SessionData.resetFlowState();
                MenuNavigator.showErrorDialog("Walletly", response.verifyBiometricStatusResponseBean.message, (BaseActivity) this.activity);
            }
        }
    }
}
