/*
 * Keeps the transfer form's amount input in step with the form: each change is copied into
 * amountValue, a leading zero wipes the input, and an empty amount greys out and disables submit
 * while a non-empty one marks the amount valid and asks the form to re-check its submit button.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class AccountTitleWatcher implements TextWatcher {
    private TransferFormActivity form;

    AccountTitleWatcher(TransferFormActivity e) {
        this.form = e;
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int count, final int after) {
        // Tells apart events for the amount input by comparing its current text's hash code with
        // the changed text's.
        if (this.form.amountInput.getText().hashCode() == text.hashCode()) {
            TransferFormActivity trxa = this.form;
            trxa.amountValue = trxa.amountInput.getText().toString();

            if (text.toString().startsWith("0")) {
                // Clearing re-enters this method with empty text, which stores "" in amountValue,
                // so the check below then disables submission.
                form.amountInput.setText("");
            }
            if (this.form.amountValue.isEmpty()) {

                this.form.amountValid = false;
                trxa = form;
                trxa.submitButton.setBackgroundColor(0xffd3d3d3);
                trxa.submitButton.setEnabled(false);
                trxa.submitButton.setClickable(false);
                return;
            }
            this.form.amountValid = true;
            form.updateSubmitState();

        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.form.amountInput.getText().hashCode() == s.hashCode()) {
            // Catches a lone "0" that arrives here, for example typed into an empty field.
            if (s.toString().length() == 1 && s.toString().startsWith("0")) {
                s.clear();
            }
        }
    }
}
