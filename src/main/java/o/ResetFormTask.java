package o;

/**
 * Posted by the CNIC transfer form once its confirmation sheet is shown: turns Submit back on, as
 * a failed request does, so the form can be sent again when the sheet is closed.
 */
final class ResetFormTask implements Runnable {
    private TransferFormActivity activity;

    ResetFormTask(TransferFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.submitButton.setClickable(true);
        activity.submitButton.setEnabled(true);
        activity.submitButton.setBackgroundColor(0xFF232323);
    }
}
