/*
 * Click handler that opens a ConfirmDialog the user cannot dismiss. It ignores taps within 500 ms
 * of the last one. When an option is selected, it builds the dialog from that option and the live
 * text views; otherwise it uses the activity's stored option fields.
 */
package o;

import android.os.SystemClock;
import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    private FormActivity host;

    @Override
    public final void onClick(View v) {
        ConfirmDialog dialog;
        FormActivity activity = this.host;
        // A tap less than 500 ms after the previous one does nothing and leaves the timestamp
        // unchanged.
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 500) {
            return;
        }
        activity.lastClickTime = SystemClock.elapsedRealtime();
        if (activity.selectedOption != null) {
            // Integer.valueOf throws NumberFormatException if menuCategoryId or reserveField3 is
            // not a decimal integer, and then no dialog is shown.
            dialog = new ConfirmDialog(this.host, null, null, null, null, activity.optionNameView.getText().toString(), null, null, null, activity.selectedOption.reserveField2, activity.inputView.getText().toString(), Integer.valueOf(activity.selectedOption.menuCategoryId).intValue(), Integer.valueOf(activity.selectedOption.reserveField3).intValue(), activity.title, activity.reference, activity.noteView.getText().toString(), activity.label, activity.code, activity.mode, activity.selectedOption.id);
        } else {
            // The same applies here when optionCode is not a decimal integer.
            dialog = new ConfirmDialog(activity, null, null, null, null, activity.optionName, null, null, null, activity.optionReference, activity.inputView.getText().toString(), activity.optionCategoryId, Integer.valueOf(activity.optionCode).intValue(), activity.title, activity.reference, activity.noteText, activity.label, activity.code, activity.mode, null);
        }
        dialog.setDismissible(false);
        dialog.showDialog(this.host.getSupportFragmentManager(), dialog.getTag());
    }

    public ConfirmDialogClickListener(FormActivity host) {
        this.host = host;
    }
}
