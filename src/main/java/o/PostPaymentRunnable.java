package o;

/**
 * Posted by PaymentCallback once the confirmation sheet is shown: submit, disabled for the bill
 * inquiry, is enabled again.
 */
final class PostPaymentRunnable implements Runnable {
    private PaymentCallback callback;

    PostPaymentRunnable(PaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        android.widget.Button button = callback.billPaymentActivity.submitButton;
        button.setClickable(true);
        button.setEnabled(true);
        button.setBackgroundColor(-14474461);
    }
}
