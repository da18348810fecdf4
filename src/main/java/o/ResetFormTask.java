/*
 * When run, makes TransferFormActivity's submit button clickable and enabled again and gives it a
 * dark background.
 */
package o;

import android.widget.Button;

public final class ResetFormTask implements Runnable {
    private TransferFormActivity target;

    @Override // java.lang.Runnable
    public final void run() {
        Button button = this.target.submitButton;
        button.setClickable(true);
        button.setEnabled(true);
        // -14474461 is the signed int form of 0xff232323, the same value the OTP watcher gives an
        // enabled button.
        button.setBackgroundColor(-14474461);
    }

    public ResetFormTask(TransferFormActivity transferFormActivity) {
        this.target = transferFormActivity;
    }
}
