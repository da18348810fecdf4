/*
 * Watches the amount field of BillPaymentActivity. It keeps a lone leading zero out of the field,
 * copies the text into amount, sets amountValid, and greys out the submit button when the field is
 * empty. When the number is also valid, it hands the button to updateSubmitButton.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class BillAmountTextWatcher implements TextWatcher {
    private BillPaymentActivity app;

    BillAmountTextWatcher(BillPaymentActivity app) {
        this.app = app;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A field holding just "0" is emptied, so an amount can never start with zero.
        if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
            editable.clear();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The hash match picks out changes that come from the amount field's own text.
        if (this.app.amountField.getText().hashCode() == charSequence.hashCode()) {
            this.app.amount = this.app.amountField.getText().toString();
            // setText re-enters this watcher with empty text, and that pass takes the empty branch
            // below.
            if (charSequence.toString().startsWith("0")) {
                this.app.amountField.setText("");
            }
            if (this.app.amount.isEmpty()) {
                // The button gets the same colour that BillProceedClickListener gives a disabled
                // button.
                this.app.submitButton.setBackgroundColor(-2894893);
                this.app.submitButton.setEnabled(false);
                this.app.submitButton.setClickable(false);
                this.app.amountValid = false;
                return;
            }
            this.app.amountValid = true;
            // With numberValid false, the button stays as it is until the number side is valid
            // too.
            if (this.app.amountValid && this.app.numberValid) {
                this.app.updateSubmitButton();
            }
        }
    }
}
