package o;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * The date field of CnicVerificationActivity: opens a date picker at the screen's calendar date;
 * the chosen date goes to the screen's date listener.
 */
final class ImageTaggingQueue implements View.OnClickListener {
    private final CnicVerificationActivity activity;

    ImageTaggingQueue(CnicVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new DatePickerDialog(activity, activity.dateSetListener,
                activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH),
                activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
