/*
 * Reacts to a click for an AccountDetailsActivity according to its account type. For a type
 * containing "L0" it opens HraActivity with category, upgrade texts, level, HRA flag and any known
 * limits; for "L1" it either just dismisses or starts fingerprint capture, depending on
 * biometricVerified. The dialog is dismissed at the end in every case.
 */
package o;

import android.content.Intent;
import android.view.View;

public final class OnActionClickListener implements View.OnClickListener {
    private AccountDetailsActivity activity;
    @Override
    public final void onClick(View view) {
        AccountDetailsActivity activity = this.activity;
        // Reset before the intent is built, so the HraFlag extra always carries "false".
        activity.hraFlag = "false";

        // The check uses contains, not equals, so any type text holding "L0" takes this branch
        // first, even if it also holds "L1".
        if (activity.accountInfo.accountType.contains("L0")) {
            Intent intent = new Intent(activity, HraActivity.class);
            intent.putExtra("category_name", activity.categoryName);
            intent.putExtra("category_id", activity.categoryId);
            intent.putExtra("upgradeWalletUpperText", activity.upgradeWalletUpperText);
            intent.putExtra("upgradeWalletMiddleText", activity.upgradeWalletMiddleText);
            intent.putExtra("upgradeWalletBottomText", activity.upgradeWalletBottomText);
            intent.putExtra("level", activity.accountInfo.accountType);
            intent.putExtra("HraFlag", activity.hraFlag);
            // Each limit extra is added only when non-null, so HraActivity may receive neither,
            // one or both.
            if (activity.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit != null) {
                intent.putExtra("currentAccountLimit",
                        activity.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit);
            }
            if (activity.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit != null) {
                intent.putExtra("upgradeAccountLimit",
                        activity.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit);
            }
            activity.startActivity(intent);
        } else if (activity.accountInfo.accountType.contains("L1")) {
            // For L1, a verified biometric only dismisses; otherwise startFingerprintCapture
            // runs before the dismiss below.
            if (activity.accountInfo.biometricVerified) {
                AccountDetailsActivity.alertDialog.dismiss();
            } else {
                activity.startFingerprintCapture();
            }
        }
        // Runs on every path, including account types matching neither "L0" nor "L1".
        AccountDetailsActivity.alertDialog.dismiss();
    }
    public OnActionClickListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }
}
