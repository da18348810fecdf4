package o;

/**
 * Posted by the own-account bank transfer form once its confirmation sheet is shown: turns Submit
 * back on, as a failed request does, so the form can be sent again when the sheet is closed.
 */
final class PostConfirmationRunnable implements Runnable {
    private BankTransferActivity activity;

    PostConfirmationRunnable(BankTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.submitButton.setClickable(true);
        activity.submitButton.setEnabled(true);
        activity.submitButton.setBackgroundColor(0xFF232323);
    }
}
