/*
 * Handles the biometric status reply for AccountDetailsActivity. It stores the reply in
 * statusResponse and branches on the account type from accountInfo. A type containing "L0" opens
 * HraActivity with the HRA message, the upgrade texts and any limits. Otherwise, a type containing
 * "L1" clears the verification state and shows the message in a non-cancelable dialog. For other
 * types the reply is only stored.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import pk.ixrorix.com.ui.common.BaseActivity;

final class HraMessageCallback extends ApiResponseObserver {
    private AccountDetailsActivity accountActivity;

    @Override // o.ApiCallback
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
    }

    HraMessageCallback(AccountDetailsActivity accountDetailsActivity, Activity activity) {
        super(activity);
        this.accountActivity = accountDetailsActivity;
    }

    @Override // o.ApiCallback
    public final void onSuccess(Object obj, String str) {
        BaseActivity.dismissProgressDialog();
        // Stored first, so CategoryIntentCallback can read the limits from it later.
        this.accountActivity.statusResponse = (BiometricStatusResponse) obj;
        AccountDetailsActivity accountDetailsActivity = this.accountActivity;
        // "L0" is tested first, so a type containing both markers takes this path.
        if (accountDetailsActivity.accountInfo.accountType.contains("L0")) {
            Intent intent = new Intent(accountDetailsActivity, HraActivity.class);
            intent.putExtra("category_name", accountDetailsActivity.categoryName);
            intent.putExtra("category_id", accountDetailsActivity.categoryId);
            intent.putExtra("hraMsg", accountDetailsActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.hraMessage);
            intent.putExtra("upgradeWalletUpperText", accountDetailsActivity.upgradeWalletUpperText);
            intent.putExtra("upgradeWalletMiddleText", accountDetailsActivity.upgradeWalletMiddleText);
            intent.putExtra("upgradeWalletBottomText", accountDetailsActivity.upgradeWalletBottomText);
            if (accountDetailsActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit != null) {
                intent.putExtra("currentAccountLimit", accountDetailsActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.existingMonthlyLimit);
            }
            if (accountDetailsActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit != null) {
                intent.putExtra("upgradeAccountLimit", accountDetailsActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.newMonthlyLimit);
            }
            accountDetailsActivity.startActivity(intent);
            return;
        }
        if (accountDetailsActivity.accountInfo.accountType.contains("L1")) {
            MainApplication.clearVerificationState();
            final String hraMessage = accountDetailsActivity.statusResponse.mobileAppUserBiometricStatusResponseBean.hraMessage;
            try {
                // The static dialog is dismissed before it is replaced, so a new reply does not
                // stack a second dialog on top of a showing one.
                if (AccountDetailsActivity.alertDialog != null && AccountDetailsActivity.alertDialog.isShowing()) {
                    AccountDetailsActivity.alertDialog.dismiss();
                }
                View dialogView = LayoutInflater.from(accountDetailsActivity).inflate(R.layout.view_hra_message_callback, null);
                TextView textView = (TextView) dialogView.findViewById(pk.ixrorix.com.R.id.txtMerchantId);
                TextView textView2 = (TextView) dialogView.findViewById(R.id.textView2);
                final Button button = (Button) dialogView.findViewById(2131361971);
                final Button button2 = (Button) dialogView.findViewById(2131361970);
                textView.setText("PayWallet");
                textView2.setText(hraMessage);
                connect.Builder dialogBuilder = new connect.Builder(accountDetailsActivity);
                dialogBuilder.params.view = dialogView;
                dialogBuilder.params.viewLayoutResId = 0;
                dialogBuilder.params.viewSpacingSpecified = false;
                dialogBuilder.params.cancelable = false;
                AccountDetailsActivity.alertDialog = dialogBuilder.create();
                // A ColorDrawable of 0 makes the window background fully transparent, so only the
                // inflated layout's own background shows.
                AccountDetailsActivity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The dialog is shown only while the activity is not finishing. The button
                // listeners below are attached either way.
                if (!accountDetailsActivity.isFinishing()) {
                    AccountDetailsActivity.alertDialog.show();
                }
                button2.setOnClickListener(new HraDialogCloseListener(accountDetailsActivity));
                button.setOnClickListener(new OnActionClickListener(accountDetailsActivity));
            } catch (Exception e) {
                Toast.makeText(accountDetailsActivity, hraMessage, Toast.LENGTH_LONG).show();
            }
        }
    }
}
