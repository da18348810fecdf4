/*
 * Reads a biometric status reply before a wallet upgrade. When an HRA message is present, the risk
 * checks run in the order L0, L1, L2, each as a substring test on SessionData.getRiskLevel(), so a
 * value containing several tags takes the first match. L0 hands off to MenuNavigator.handleHraL0,
 * L1 resets the flow and shows an HRA error, and L2 opens the HRA link only while the drawer user
 * is unverified.
 */
package app;

import o.BiometricStatusResponse;
import o.HraActivity;
import android.app.Activity;
import android.content.Intent;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Handles biometric status before an upgrade. With an HRA message it branches on risk level;
 * without one it opens HraActivity.
 */
final class UpgradeStatusCallback extends ApiResponseObserver {

    private Activity activity;
    private int categoryId;
    private String categoryName;

    UpgradeStatusCallback(Activity cls, int id, String name, Activity activity) {
        super(cls);
        this.categoryId = id;
        this.categoryName = name;
        this.activity = activity;
    }

    @Override
    public final void onError(ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BaseActivity.dismissProgressDialog();
        BiometricStatusResponse hraDataResponse = (BiometricStatusResponse) response;
        // These locals copy the fields. The L1 branch passes the copies and the L0 branch the
        // fields, with the same values.
        int categoryId = this.categoryId;
        String categoryName = this.categoryName;
        // When a message is present but no test matches, for example a risk level of L3, or L2
        // with drawerData.biometricVerified true, only the dialog is hidden.
        if (hraDataResponse.mobileAppUserBiometricStatusResponseBean.hraMessage != null) {
            if (SessionData.getRiskLevel().contains("L0")) {
                MenuNavigator.handleHraL0(this.categoryName, this.categoryId, hraDataResponse);
            } else if (SessionData.getRiskLevel().contains("L1")) {
                // The flow state is reset before the error dialog, which receives the category and
                // the whole reply.
                SessionData.resetFlowState();
                MenuNavigator.showHraError("Walletly", hraDataResponse.mobileAppUserBiometricStatusResponseBean.hraMessage, (BaseActivity) this.activity, categoryName, categoryId, hraDataResponse);
            } else if (SessionData.getRiskLevel().contains("L2") && !MainApplication.drawerData.biometricVerified) {
                // This path uses MenuNavigator's shared context and its HRA context rather than
                // this.activity.
                MenuNavigator.openHraLink(MenuNavigator.getHraContext(), MenuNavigator.context);
            }
        } else {
            Intent intent = new Intent(this.activity, HraActivity.class);
            intent.putExtra("category_name", this.categoryName);
            intent.putExtra("category_id", this.categoryId);
            // HraFlag is the literal string "false" here, while HraDataCallback passes
            // MenuNavigator.hraFlag.
            intent.putExtra("HraFlag", "false");
            intent.putExtra("upgradeWalletUpperText", MenuNavigator.upperText);
            intent.putExtra("upgradeWalletMiddleText", MenuNavigator.middleText);
            intent.putExtra("upgradeWalletBottomText", MenuNavigator.bottomText);
            // Each limit is added only when non-null, so a missing limit leaves the extra absent.
            if (hraDataResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit != null) {
                intent.putExtra("currentAccountLimit", hraDataResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit);
            }
            if (hraDataResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit != null) {
                intent.putExtra("upgradeAccountLimit", hraDataResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit);
            }
            ((BaseActivity) this.activity).startActivity(intent);
        }
    }
}
