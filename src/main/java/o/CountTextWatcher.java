/*
 * Parses the transaction count into the activity's remittanceCount and sets countValid only for
 * whole numbers from 1 to 99, then re-runs validateForm when valid or disables apply directly when
 * not.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class CountTextWatcher implements TextWatcher {
    private ApplicationFormActivity formActivity;

    CountTextWatcher(ApplicationFormActivity applicationFormActivity) {
        this.formActivity = applicationFormActivity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String trim = charSequence.toString().trim();
        // A leading zero wipes the field, e.g. "05" is cleared rather than read as 5; setText
        // re-fires this watcher with empty text, and that second pass marks the count invalid.
        if (trim.startsWith("0")) {
            this.formActivity.countInput.setText("");
            return;
        }
        if (!trim.isEmpty()) {
            try {
                // Text beyond int range such as "99999999999" lands in the catch, and
                // remittanceCount keeps its previous value.
                this.formActivity.remittanceCount = Integer.parseInt(trim);
                ApplicationFormActivity applicationFormActivity = this.formActivity;
                applicationFormActivity.countValid = applicationFormActivity.remittanceCount > 0 && this.formActivity.remittanceCount <= 99;
            } catch (NumberFormatException e) {
                this.formActivity.countValid = false;
            }
        } else {
            this.formActivity.countValid = false;
        }
        if (this.formActivity.countValid) {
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
