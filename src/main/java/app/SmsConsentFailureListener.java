/*
 * Ignores a failure to start SMS user consent, while CupOtpCallback opens the OTP dialog
 * regardless.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;

final class SmsConsentFailureListener implements OnFailureListener {
    private QrPaymentActivity qrActivity;
    SmsConsentFailureListener(QrPaymentActivity resource) {
        qrActivity = resource;
    }
    @Override
    public void onFailure(Exception e) {

    }
}
