/*
 * Keeps CompanyPaymentActivity's amount field and Submit button in step with what is typed: it
 * copies the text into amountText, clears a leading zero, and disables Submit when the text is
 * empty, otherwise leaving the decision to the activity.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class CompanyAmountTextWatcher implements TextWatcher {
    private CompanyPaymentActivity activity;

    CompanyAmountTextWatcher(CompanyPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Acts only when s hashes like the field's current text. The setText call re-enters this
        // method with empty text, so a typed "05" ends with amountText "" and Submit greyed and
        // disabled.
        if (activity.amountField.getText().hashCode() == s.hashCode()) {
            activity.amountText = activity.amountField.getText().toString();
            if (s.toString().startsWith("0")) {
                activity.amountField.setText("");
            }
            if (activity.amountText.isEmpty()) {
                activity.submitButton.setBackgroundColor(0xffd3d3d3);
                activity.submitButton.setEnabled(false);
                activity.submitButton.setClickable(false);
            } else {
                activity.updateSubmitState();
            }
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Clears a lone "0" after the edit settles.
        if (s.toString().length() == 1 && s.toString().startsWith("0")) {
            s.clear();
        }
    }
}
