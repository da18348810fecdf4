package app;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failure to start SMS consent is ignored, and the OTP can still be typed.
 */
final class QrPaymentActivity$1 implements OnFailureListener {
    private QrPaymentActivity qrActivity;
    QrPaymentActivity$1(QrPaymentActivity resource) {
        qrActivity = resource;
    }
    @Override
    public void onFailure(Exception e) {

    }
}
