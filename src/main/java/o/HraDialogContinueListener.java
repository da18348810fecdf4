package o;

import android.content.Intent;
import android.view.View;

/**
 * Continue on the HRA message dialog of the account screen: the dialog goes away and the HRA
 * upgrade screen opens with the limits of the stored status reply, as for an L0 account.
 */
final class HraDialogContinueListener implements View.OnClickListener {
    private final AccountDetailsActivity activity;

    HraDialogContinueListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AccountDetailsActivity.alertDialog != null) {
            AccountDetailsActivity.dismissDialog(AccountDetailsActivity.alertDialog);
        }
        AccountDetailsActivity screen = this.activity;
        BiometricStatusResponse.Status status = screen.statusResponse.mobileAppUserBiometricStatusResponseBean;
        Intent intent = new Intent(screen, HraActivity.class);
        intent.putExtra("category_name", screen.categoryName);
        intent.putExtra("category_id", screen.categoryId);
        intent.putExtra("hraMsg", status.hraMessage);
        intent.putExtra("upgradeWalletUpperText", screen.upgradeWalletUpperText);
        intent.putExtra("upgradeWalletMiddleText", screen.upgradeWalletMiddleText);
        intent.putExtra("upgradeWalletBottomText", screen.upgradeWalletBottomText);
        if (status.existingMonthlyLimit != null) {
            intent.putExtra("currentAccountLimit", status.existingMonthlyLimit);
        }
        if (status.newMonthlyLimit != null) {
            intent.putExtra("upgradeAccountLimit", status.newMonthlyLimit);
        }
        screen.startActivity(intent);
    }
}
