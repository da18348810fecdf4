/*
 * Clears the OTP input layout's error on every text change, so an earlier error disappears as soon
 * as the user edits the code.
 */
package app;

import com.google.android.material.textfield.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

final class OtpErrorClearWatcher implements TextWatcher {
    private TextInputLayout otpLayout;
    private QrPaymentActivity qrActivity;
    OtpErrorClearWatcher(QrPaymentActivity resource, TextInputLayout layout) {
        qrActivity = resource;
        otpLayout = layout;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        otpLayout.setError("");
    }
    @Override
    public void afterTextChanged(Editable s) {}
}
