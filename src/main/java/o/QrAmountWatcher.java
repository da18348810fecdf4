/*
 * Watches the QR amount field of EventHandler. After each change it clears text that starts with
 * "0". It then enables the confirm button with one background color when the cancel field has
 * text, or disables it with another color when that field is empty.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class QrAmountWatcher implements TextWatcher {
    private EventHandler handler;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EventHandler handler2 = handler;
        // A leading zero empties the field, so "05" becomes "" and the branch below disables the
        // button.
        if (charSequence.toString().startsWith("0")) {
            handler2.cancel.setText("");
        }
        if (!handler2.cancel.getText().toString().equals("")) {
            handler2.getResources();
            // The button is also made checkable together with enabled, and both are turned off
            // together in the else branch.
            handler2.confirmButton.setBackgroundColor(-14474461);
            handler2.confirmButton.setEnabled(true);
            handler2.confirmButton.setCheckable(true);
            return;
        }else {
            handler2.getResources();
            handler2.confirmButton.setBackgroundColor(-2894893);
            handler2.confirmButton.setCheckable(false);
            handler2.confirmButton.setEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    QrAmountWatcher(EventHandler handler) {
        this.handler = handler;
    }
}
