/*
 * Opens a themed date picker for a DatePickerHost, starting on the host's calendar date and
 * limited to today or earlier; the chosen date goes to the host's dateSetListener.
 */
package o;

import android.app.DatePickerDialog;
import android.os.SystemClock;
import android.view.View;

import java.util.Calendar;

public final class DatePickerHostClickListener implements View.OnClickListener {
    private DatePickerHost host;

    public DatePickerHostClickListener(DatePickerHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        DatePickerHost host = this.host;
        // ignore taps that come within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - host.lastClickTime >= 500L) {
            // The time is stored on the host, so every listener built for the same host shares one
            // 500 ms window.
            host.lastClickTime = SystemClock.elapsedRealtime();
            DatePickerDialog.OnDateSetListener listener = host.dateSetListener;
            int i = host.calendar.get(Calendar.YEAR);
            int j = host.calendar.get(Calendar.MONTH);
            Calendar calendar = host.calendar;
            DatePickerDialog dialog = new DatePickerDialog(host, R.style.DatePickerDialogTheme, listener, i, j, calendar.get(Calendar.DAY_OF_MONTH));
            // Dates after the current moment cannot be chosen.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
    }
}
