/*
 * Parses the number-of-days field into the activity's numberOfDays and accepts only 1 to 99 as
 * daysValid, re-running validateForm on success and disabling apply otherwise.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class DaysTextWatcher implements TextWatcher {
    private ApplicationFormActivity formActivity;

    DaysTextWatcher(ApplicationFormActivity applicationFormActivity) {
        this.formActivity = applicationFormActivity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String trim = charSequence.toString().trim();
        // "0" or "012" empties the field, which re-enters this watcher with empty text and marks
        // the days invalid.
        if (trim.startsWith("0")) {
            this.formActivity.numberOfDaysInput.setText("");
            return;
        }
        if (!trim.isEmpty()) {
            try {
                this.formActivity.numberOfDays = Integer.parseInt(trim);
                ApplicationFormActivity applicationFormActivity = this.formActivity;
                // "-3" passes the zero check and parses, but fails the range test; "100" also
                // fails, yet both values stay stored in numberOfDays.
                applicationFormActivity.daysValid = applicationFormActivity.numberOfDays > 0 && this.formActivity.numberOfDays <= 99;
            } catch (NumberFormatException e) {
                this.formActivity.daysValid = false;
            }
        } else {
            this.formActivity.daysValid = false;
        }
        if (this.formActivity.daysValid) {
            this.formActivity.validateForm();
            return;
        }
        ApplicationFormActivity applicationFormActivity2 = this.formActivity;
        applicationFormActivity2.applyButton.setBackgroundColor(-2894893);
        applicationFormActivity2.applyButton.setEnabled(false);
        applicationFormActivity2.applyButton.setClickable(false);
    }

    public final void afterTextChanged(Editable editable) {
    }
}
