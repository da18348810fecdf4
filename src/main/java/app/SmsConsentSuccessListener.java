/*
 * Ignores the result of starting SMS user consent; the message later reaches QrPaymentActivity
 * through its registered receiver.
 */
package app;

import o.SuccessListener;

final class SmsConsentSuccessListener implements SuccessListener {
    private QrPaymentActivity qrActivity;
    SmsConsentSuccessListener(QrPaymentActivity resource) {
        qrActivity = resource;
    }
    @Override
    public void onSuccess(Object o) {}
}
