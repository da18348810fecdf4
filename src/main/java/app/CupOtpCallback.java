/*
 * Handles the reply to the OTP request. It stores the reply's sender, starts SMS user consent
 * limited to that sender, and opens a dialog holding the OTP field. The field and dialog are
 * written into QrPaymentActivity's otpView and otpDialog, which onActivityResult and
 * CupPaymentCallback read later, so this success path has to run before a payment result arrives.
 */
package app;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import o.CupOtpResponse;
import o.ResponseMeta;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;
import shared.AppAlertDialog;

final class CupOtpCallback extends ApiResponseObserver {
    private QrPaymentActivity qrActivity;
    CupOtpCallback(QrPaymentActivity resource, Activity activity) {
        super(activity);
        qrActivity = resource;
    }

    @Override
    public void onSuccess(Object t, String message) {
        BaseActivity.dismissProgressDialog();
        CupOtpResponse perform = (CupOtpResponse) t;
        // The sender limits user consent to messages from that number, and startSmsUserConsent
        // accepts any sender when given null.
        qrActivity.sender = perform.sender;

        qrActivity.registerSmsReceiver();

        SmsRetriever.getClient(qrActivity)
                .startSmsUserConsent(qrActivity.sender)
                .addOnSuccessListener(new SmsConsentSuccessListener(qrActivity))
                .addOnFailureListener(new SmsConsentFailureListener(qrActivity));

        View dView = LayoutInflater.from(qrActivity).inflate(R.layout.view_qr_payment_activity, null);

        // Stored on the activity because the payment request takes its otp from this field's text.
        qrActivity.otpView = dView.findViewById(R.id.otp);
        TextInputLayout otpLayout = dView.findViewById(R.id.otpLayout);
        TextView merchantIdView = dView.findViewById(R.id.txtMerchantId);

        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(qrActivity);
        builder.params.view = dView;
        builder.params.viewLayoutResId = 0;
        builder.params.viewSpacingSpecified = false;
        builder.params.cancelable = true;
        qrActivity.otpDialog = builder.create();

        qrActivity.otpView.addTextChangedListener(new OtpErrorClearWatcher(qrActivity, otpLayout));
        qrActivity.otpView.setInputType(InputType.TYPE_CLASS_NUMBER);

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        qrActivity.otpDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT)
        );

        qrActivity.otpDialog.show();
    }

    @Override
    public void onError(ResponseMeta apiError) {
        // On failure no dialog is created, so otpDialog keeps whatever value it already had.
        BaseActivity.dismissProgressDialog();
    }
}
