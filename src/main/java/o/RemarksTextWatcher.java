/*
 * Mirrors the remarks field into the activity and sets remarksValid for 1 to 50 characters,
 * re-running validateForm on success and otherwise clearing the flag and disabling apply.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class RemarksTextWatcher implements TextWatcher {
    private ApplicationFormActivity formActivity;

    RemarksTextWatcher(ApplicationFormActivity applicationFormActivity) {
        this.formActivity = applicationFormActivity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.formActivity.remarks = charSequence.toString();
        // Length is checked untrimmed, so "   " counts as valid; the apply handler later copies
        // remarks into idEddFundSource.
        if (!this.formActivity.remarks.isEmpty() && this.formActivity.remarks.length() <= 50) {
            this.formActivity.remarksValid = true;
            this.formActivity.validateForm();
            return;
        }
        ApplicationFormActivity applicationFormActivity = this.formActivity;
        applicationFormActivity.remarksValid = false;
        applicationFormActivity.applyButton.setBackgroundColor(-2894893);
        applicationFormActivity.applyButton.setEnabled(false);
        applicationFormActivity.applyButton.setClickable(false);
    }

    public final void afterTextChanged(Editable editable) {
    }
}
