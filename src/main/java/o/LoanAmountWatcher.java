/*
 * Watches the loan amount field of a LoanPaymentFragment and keeps its confirm button in step with
 * the text: the button is enabled for a positive number within the fragment's maxAmount and
 * disabled otherwise. onTextChanged caps values above maxAmount by rewriting the field.
 * afterTextChanged then checks the final text for zero, negative or unparsable input and sets an
 * error on the field. Both methods read and write the fragment's amountInput and confirmButton
 * directly.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class LoanAmountWatcher implements TextWatcher {
    private String previousText;
    private LoanPaymentFragment licenses;

    LoanAmountWatcher(LoanPaymentFragment fragment) {
        this.licenses = fragment;
        this.previousText = "";
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String newText = charSequence.toString();

        try {
            // Empty text, or text starting with a dot, goes to the disabled branch without being
            // parsed.
            if (!newText.isEmpty() && !newText.startsWith(".")) {
                if (Double.parseDouble(newText) > this.licenses.maxAmount) {
                    // Example: with maxAmount 5000.0, typing 6000 rewrites the field to "5000.0",
                    // and that setText runs this watcher again with a value no longer above the
                    // cap.
                    this.licenses.amountInput.setText(String.valueOf(this.licenses.maxAmount));
                    // Puts the cursor after the rewritten text.
                    this.licenses.amountInput.setSelection(this.licenses.amountInput.getText().length());
                } else if (this.licenses.amountInput.getText().toString() != null || !this.licenses.amountInput.getText().toString().equals("")) {
                    this.licenses.getResources();
                    this.licenses.confirmButton.setBackgroundColor(-14474461);
                    this.licenses.confirmButton.setEnabled(true);
                    this.licenses.confirmButton.setClickable(true);
                }
            } else {
                this.licenses.getResources();
                this.licenses.confirmButton.setBackgroundColor(-2894893);
                this.licenses.confirmButton.setEnabled(false);
                this.licenses.confirmButton.setClickable(false);
            }
        } catch (NumberFormatException e) {
            this.licenses.getResources();
            this.licenses.confirmButton.setBackgroundColor(-2894893);
            this.licenses.confirmButton.setEnabled(false);
            this.licenses.confirmButton.setClickable(false);
        }

        this.previousText = newText;
    }

    public final void afterTextChanged(Editable editable) {
        String enteredAmount = editable.toString().trim();
        // A lone dot or empty text clears the field instead of being validated.
        if (!enteredAmount.equals(".") && !enteredAmount.isEmpty()) {
            try {
                // Zero is rejected as well, so "0.00" parses to 0.0 and gets the non-zero error.
                if (Double.parseDouble(enteredAmount) <= 0.0D) {
                    this.licenses.amountInput.setError("Please enter a non-zero amount");
                    this.licenses.getResources();
                    this.licenses.confirmButton.setBackgroundColor(-2894893);
                    this.licenses.confirmButton.setEnabled(false);
                    this.licenses.confirmButton.setClickable(false);
                } else {
                    this.licenses.amountInput.setError((CharSequence) null);
                    if (this.licenses.amountInput.getText().toString() != null || !this.licenses.amountInput.getText().toString().equals("")) {
                        this.licenses.getResources();
                        this.licenses.confirmButton.setBackgroundColor(-14474461);
                        this.licenses.confirmButton.setEnabled(true);
                        this.licenses.confirmButton.setClickable(true);
                    }
                }
            } catch (NumberFormatException e) {
                this.licenses.amountInput.setError("Invalid amount");
                this.licenses.getResources();
                this.licenses.confirmButton.setBackgroundColor(-2894893);
                this.licenses.confirmButton.setEnabled(false);
                this.licenses.confirmButton.setClickable(false);
            }

        } else {
            editable.clear();
        }
    }
}
