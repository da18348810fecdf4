package app;

import o.SuccessListener;

/**
 * A successful consent start needs no action here, because the SMS arrives through the receiver.
 */
final class QrPaymentActivity$5 implements SuccessListener {
    private QrPaymentActivity qrActivity;
    QrPaymentActivity$5(QrPaymentActivity resource) {
        qrActivity = resource;
    }
    @Override
    public void onSuccess(Object o) {}
}
