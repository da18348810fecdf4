package o;

import android.content.Intent;
import android.view.View;

public final class OnActionClickListener implements View.OnClickListener {
    private setArrowTargetMargin activity;
    @Override
    public final void onClick(View view) {
        setArrowTargetMargin activity1 = this.activity;
        // Reset before the branches, so the HraFlag extra is always "false".
        activity1.checkTaskCompleted = "false";

        // L0 is tested first, so an account type containing both L0 and L1 takes this branch.
        if (activity1.shouldUpRecreateTask.accountType.contains("L0")) {
            Intent intent = new Intent(activity1, getGlobalVisibleRect.class);
            intent.putExtra("category_name", activity1.setChildrenDrawingCacheEnabled);
            intent.putExtra("category_id", activity1.printStackTrace);
            intent.putExtra("upgradeWalletUpperText", activity1.isLayoutRequested);
            intent.putExtra("upgradeWalletMiddleText", activity1.FourFUIInterfaceUserAction);
            intent.putExtra("upgradeWalletBottomText", activity1.setAdapter);
            intent.putExtra("level", activity1.shouldUpRecreateTask.accountType);
            intent.putExtra("HraFlag", activity1.checkTaskCompleted);
            // Limits are added only when present, so the started activity must cope with either
            // extra being absent.
            if (activity1.OptionalProviderExternalSyntheticLambda0.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit != null) {
                intent.putExtra("currentAccountLimit",
                        activity1.OptionalProviderExternalSyntheticLambda0.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit);
            }
            if (activity1.OptionalProviderExternalSyntheticLambda0.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit != null) {
                intent.putExtra("upgradeAccountLimit",
                        activity1.OptionalProviderExternalSyntheticLambda0.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit);
            }
            activity1.startActivity(intent);
        } else if (activity1.shouldUpRecreateTask.accountType.contains("L1")) {
            // For L1, a verified biometric only dismisses; otherwise CrashlyticsBackgroundWorker1
            // runs before the dismiss below.
            if (activity1.shouldUpRecreateTask.biometricVerified) {
                setArrowTargetMargin.dispatchDisplayHint.dismiss();
            } else {
                activity1.CrashlyticsBackgroundWorker1();
            }
        }
        // Runs on every path, including after the dismiss in the verified L1 branch.
        setArrowTargetMargin.dispatchDisplayHint.dismiss();
    }
    public OnActionClickListener(setArrowTargetMargin activity) {
        this.activity = activity;
    }
}
