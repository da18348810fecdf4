package o;

import android.app.DatePickerDialog;
import android.view.View;
import java.util.Calendar;

/**
 * Tap on the start-date input of SignupFormFragment: marks the start date as the one being picked
 * (SignupDateListener reads the pickingDob flag) and opens a date picker on the form's calendar.
 */
final class DobPickerClick implements View.OnClickListener {
    private final SignupFormFragment fragment;

    DobPickerClick(SignupFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pickingDob = true;
        new DatePickerDialog(fragment.activity, fragment.dateListener, fragment.calendar.get(Calendar.YEAR),
                fragment.calendar.get(Calendar.MONTH), fragment.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
