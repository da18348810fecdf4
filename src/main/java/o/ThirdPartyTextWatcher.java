/*
 * Copies the third-party field into the activity. For 1 to 50 characters it sets thirdPartyValid
 * and re-runs validateForm; otherwise it disables apply without clearing the flag.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class ThirdPartyTextWatcher implements TextWatcher {
    private ApplicationFormActivity formActivity;

    ThirdPartyTextWatcher(ApplicationFormActivity applicationFormActivity) {
        this.formActivity = applicationFormActivity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.formActivity.thirdParty = charSequence.toString();
        // validateForm does not read thirdPartyValid and rechecks the trimmed field itself, so
        // whitespace-only text passes here but still leaves apply disabled when yes is checked.
        if (this.formActivity.thirdParty.length() <= 0 || this.formActivity.thirdParty.length() > 50) {
            ApplicationFormActivity applicationFormActivity = this.formActivity;
            applicationFormActivity.applyButton.setBackgroundColor(-2894893);
            applicationFormActivity.applyButton.setEnabled(false);
            applicationFormActivity.applyButton.setClickable(false);
            return;
        }
        this.formActivity.thirdPartyValid = true;
        this.formActivity.validateForm();
    }

    public final void afterTextChanged(Editable editable) {
    }
}
