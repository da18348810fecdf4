/*
 * Key handling for a two-field entry whose shared TimeState selection is 10 or 12, kept in step
 * with two chips. The editor's Next action and a completed two-digit entry select 12, and a
 * backspace in an empty field while 12 is selected returns to 10. Otherwise, a key pressed with
 * the cursor at the start of a two-character field clears that field and leaves the key unhandled.
 */
package app;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import o.TimeState;

final class PinInputListener implements TextView.OnEditorActionListener, View.OnKeyListener {
    final Chip tenButton;
    final Chip twelveButton;
    private final TimeState state;
    private boolean handling = false;

    PinInputListener(Chip tenButton, Chip twelveButton, TimeState state) {
        this.tenButton = tenButton;
        this.twelveButton = twelveButton;
        this.state = state;
    }

    /**
     * Chips and state change together: 12 checks only twelveButton, 10 only tenButton, and any
     * other value unchecks both.
     */
    private void setState(int selection) {
        twelveButton.setChecked(selection == 12);
        tenButton.setChecked(selection == 10);
        state.selection = selection;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_NEXT is consumed; other actions return false and go on to default
        // handling.
        boolean handled = actionId == EditorInfo.IME_ACTION_NEXT;
        if (handled)
            setState(12);
        return handled;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Ignore key events that arrive while one is already being handled
        if (handling)
            return false;
        handling = true;

        boolean handled = false;
        // The cast requires this listener to be attached only to EditText views.
        EditText pin = (EditText) v;

        if (state.selection == 12) {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && TextUtils.isEmpty(pin.getText())) {
                // Backspace on an empty field moves the selection back to 10
                setState(10);
                handled = true;
            } else if (pin.getSelectionStart() == 0 && pin.length() == 2) {
                pin.getText().clear();
            }
        } else {
            Editable text = pin.getText();
            if (text != null) {
                // Checked on key up, when the typed digit is already in the field: entering the
                // second digit of "45" leaves both the cursor and the length at 2.
                if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9 && event.getAction() == KeyEvent.ACTION_UP && pin.getSelectionStart() == 2 && text.length() == 2) {
                    // A full two-digit entry moves the selection on to 12
                    setState(12);
                    handled = true;
                } else if (pin.getSelectionStart() == 0 && pin.length() == 2) {
                    pin.getText().clear();
                }
            }
        }

        handling = false;
        return handled;
    }
}
