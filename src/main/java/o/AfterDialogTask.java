package o;

/**
 * Posted by the bank transfer form once its confirmation sheet is shown: turns Submit back on, as
 * a failed request does, so the form can be sent again when the sheet is closed.
 */
final class AfterDialogTask implements Runnable {
    private MoneyTransferIBFTandOtherFormActivity activity;

    AfterDialogTask(MoneyTransferIBFTandOtherFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.btnSubmit.setClickable(true);
        activity.btnSubmit.setEnabled(true);
        activity.btnSubmit.setBackgroundColor(0xFF232323);
    }
}
