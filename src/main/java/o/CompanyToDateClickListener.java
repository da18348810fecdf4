package o;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * The schedule's "to" date field of CompanyPaymentActivity: opens the date picker, whose
 * listener (CompanyDateSetListener) fills this field while pickingFromDate is false.
 */
final class CompanyToDateClickListener implements View.OnClickListener {
    private CompanyPaymentActivity activity;

    CompanyToDateClickListener(CompanyPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.pickingFromDate = false;
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, activity.dateListener, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH));
        Calendar minDate = Calendar.getInstance();
        minDate.add(5, 1);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.show();
    }
}
