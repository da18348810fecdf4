package o;

import android.content.Intent;
import android.view.View;

public final class OnActionClickListener implements View.OnClickListener {
    private AccountDetailsActivity activity;
    @Override
    public final void onClick(View view) {
        AccountDetailsActivity activity1 = this.activity;
        // Reset before the branches, so the HraFlag extra is always "false".
        activity1.hraFlag = "false";

        // L0 is tested first, so an account type containing both L0 and L1 takes this branch.
        if (activity1.accountInfo.accountType.contains("L0")) {
            Intent intent = new Intent(activity1, HraActivity.class);
            intent.putExtra("category_name", activity1.categoryName);
            intent.putExtra("category_id", activity1.categoryId);
            intent.putExtra("upgradeWalletUpperText", activity1.upgradeWalletUpperText);
            intent.putExtra("upgradeWalletMiddleText", activity1.upgradeWalletMiddleText);
            intent.putExtra("upgradeWalletBottomText", activity1.upgradeWalletBottomText);
            intent.putExtra("level", activity1.accountInfo.accountType);
            intent.putExtra("HraFlag", activity1.hraFlag);
            // Limits are added only when present, so the started activity must cope with either
            // extra being absent.
            if (activity1.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit != null) {
                intent.putExtra("currentAccountLimit",
                        activity1.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit);
            }
            if (activity1.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit != null) {
                intent.putExtra("upgradeAccountLimit",
                        activity1.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit);
            }
            activity1.startActivity(intent);
        } else if (activity1.accountInfo.accountType.contains("L1")) {
            // For L1, a verified biometric only dismisses; otherwise startFingerprintCapture
            // runs before the dismiss below.
            if (activity1.accountInfo.biometricVerified) {
                AccountDetailsActivity.alertDialog.dismiss();
            } else {
                activity1.startFingerprintCapture();
            }
        }
        // Runs on every path, including after the dismiss in the verified L1 branch.
        AccountDetailsActivity.alertDialog.dismiss();
    }
    public OnActionClickListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }
}
