/*
 * Writes the date chosen in a picker dialog into the SignupFormFragment that owns it. The date is
 * set on the fragment's shared calendar. It is kept as a yyyy-MM-dd string in dobIso or expiryIso,
 * and shown as dd/MM/yy in the matching input. The fragment's pickingDob flag picks the target, so
 * it must hold the right value before the dialog reports a date. Once the input shows text, the
 * matching validity flag is set and updateSubmitState re-checks the submit button.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds no state of its own: every result is written into the fragment passed in, which creates
 * one instance per view in onViewCreated.
 */
final class SignupDateListener implements DatePickerDialog.OnDateSetListener {
   private SignupFormFragment listener;

    SignupDateListener(SignupFormFragment fragment) {
        listener = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        SimpleDateFormat simpleDateFormat;
        DateFormat dateFormat;
        // Only year, month and day are replaced, so the time of day the calendar already held
        // stays, but neither pattern prints a time.
        listener.calendar.set(Calendar.YEAR, year);
        listener.calendar.set(Calendar.MONTH, monthOfYear);
        listener.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // With dayOfMonth 9 and monthOfYear 0, the display text starts "09/01/" followed by the
        // last two digits of the year, and the stored string ends "-01-09".
        String displayPattern = "dd/MM/yy";
        String isoPattern = "yyyy-MM-dd";
        // A fixed US locale keeps the formatted digits and separators the same on every device
        // locale.
        Locale locale = Locale.US;
        // the fragment's pickingDob flag tells which of the two date inputs is being picked
        if (listener.pickingDob) {
            listener.dobIso = new SimpleDateFormat(isoPattern, locale).format(listener.calendar.getTime());
            simpleDateFormat = new SimpleDateFormat(displayPattern, locale);
            TextInputEditText editText = listener.dobInput;
            dateFormat = simpleDateFormat;
            Date timeInMillis = listener.calendar.getTime();
            editText.setText(dateFormat.format(timeInMillis));
            // The text was just set from a formatted date, so this check passes whenever the
            // format yields text; the flag is only ever set here, never cleared.
            if (!listener.dobInput.getText().toString().isEmpty()) {
                listener.dobValid = true;
                listener.updateSubmitState();
                return;
            }
            return;
        }
        // Reached only when pickingDob is false: the same steps, applied to the expiry field, its
        // ISO string and its validity flag.
        listener.expiryIso = new SimpleDateFormat(isoPattern, locale).format(listener.calendar.getTime());
        simpleDateFormat = new SimpleDateFormat(displayPattern, locale);
        TextInputEditText editText = listener.expiryInput;
        dateFormat = simpleDateFormat;
        Date timeInMillis = listener.calendar.getTime();
        editText.setText(dateFormat.format(timeInMillis));
        if (!listener.expiryInput.getText().toString().isEmpty()) {
            listener.expiryValid = true;
            listener.updateSubmitState();
        }
    }
}
