/*
 * When clicked, opens a date picker for a DateForm that only allows dates from tomorrow on. It
 * then clears the form's checkTaskCompleted text and calls the form's dispatchDisplayHint.
 */
package o;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class DateFormStartDateClickListener implements View.OnClickListener {
    private DateForm listener;

    public DateFormStartDateClickListener(DateForm listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        DateForm target = this.listener;
        target.cancel = true;
        // Stops before showing anything when indexOfChild is set but checkTaskCompleted is not;
        // cancel has already been set to true either way.
        if (target.indexOfChild != null && target.checkTaskCompleted == null) {
            return;
        }
        DatePickerDialog dialog = new DatePickerDialog(target.getDrawableState, R.style.DatePickerDialogTheme, target
                .dispatchDisplayHint, target.CrashlyticsBackgroundWorker3.get(1), target
                .CrashlyticsBackgroundWorker3.get(2), target.CrashlyticsBackgroundWorker3.get(5));
        // Field 5 is Calendar.DAY_OF_MONTH, so adding 1 makes the earliest selectable date one day
        // after now.
        Calendar minDate = Calendar.getInstance();
        minDate.add(5, 1);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.show();
        target.checkTaskCompleted.setText(null);
        target.setSplashScreenMessageColor = false;
        if (target.setSplashScreenMessageColor != false) return;
        target.dispatchDisplayHint();
    }
}
