package app;

/**
 * A failure to start SMS consent is ignored, and the OTP can still be typed.
 */
final class QrPaymentActivity$1 implements FailureListener {
    private QrPaymentActivity qrActivity;
    QrPaymentActivity$1(QrPaymentActivity resource) {
        qrActivity = resource;
    }
    @Override
    public void onFailure(Exception e) {

    }
}
