package app;

/**
 * Posted by PaymentFormActivity once the confirmation dialog is shown: submit, disabled for the
 * bill inquiry, is enabled again.
 */
final class EnableSubmitRunnable implements Runnable {
    private PaymentFormActivity activity;

    EnableSubmitRunnable(PaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.submitButton.setClickable(true);
        activity.submitButton.setEnabled(true);
        activity.submitButton.setBackgroundColor(0xFF232323);
    }
}
