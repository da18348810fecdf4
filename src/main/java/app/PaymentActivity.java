package app;

import android.app.Activity;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The payment form that a decoded Raast QR opens (QrActivity hands it the decoded payment), and
 * the screen that the payment confirmation reports its result on.
 */
public class PaymentActivity extends BaseActivity {

    /** Shows a payment's result message under the screen's title. */
    public static void showResultMessage(Activity activity, String title, String message) {
        BaseActivity.showMessageDialog(title, message, activity, null);
    }
}
