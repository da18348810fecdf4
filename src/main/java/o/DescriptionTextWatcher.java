/*
 * Mirrors the description field into the activity and enables the continue button only for 1 to 50
 * characters, undoing each change disableContinueButton makes; it never touches the apply button.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import pk.ixrorix.com.R;

final class DescriptionTextWatcher implements TextWatcher {
    private ApplicationFormActivity formActivity;

    DescriptionTextWatcher(ApplicationFormActivity applicationFormActivity) {
        this.formActivity = applicationFormActivity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.formActivity.description = charSequence.toString();
        // Length is checked untrimmed, so a single space enables continue while 51 characters
        // disable it.
        if (this.formActivity.description.isEmpty() || this.formActivity.description.length() > 50) {
            this.formActivity.disableContinueButton();
            return;
        }
        this.formActivity.continueButton.setBackground(ContextCompat.getDrawable(this.formActivity, R.drawable.bg_round_button));
        this.formActivity.continueButton.setEnabled(true);
        this.formActivity.continueButton.setClickable(true);
        this.formActivity.continueButton.setAlpha(1.0f);
    }

    public final void afterTextChanged(Editable editable) {
    }
}
