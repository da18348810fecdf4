/*
 * Keeps the activity's amount state in step with the amount field and stops the amount from
 * starting with a single zero.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
    private AmountEntryActivity screen;

    AmountTextWatcher(AmountEntryActivity amountentryactivity) {
        screen = amountentryactivity;
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // Any non-empty text counts as an entered amount; only an empty field disables submit.
        screen.amountText = screen.amountInput.getText().toString();
        if (screen.amountText.isEmpty()) {
            screen.amountEntered = false;
            screen.submitButton.setBackgroundColor(-2894893);
            screen.submitButton.setEnabled(false);
            screen.submitButton.setClickable(false);
        } else {
            screen.amountEntered = true;
            screen.updateSubmitState();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A field holding just "0" is cleared, so a typed "0" disappears. Clearing fires
        // onTextChanged again with empty text, which disables submit. Text of two or more
        // characters, such as a pasted "05", is left as it is.
        if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
            editable.clear();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
