/*
 * On any focus change of the watched view, dismisses the form's open popup if there is one and
 * clears the reference to it.
 */
package o;

import android.view.View;

public final class ClearOnFocusChangeListener implements View.OnFocusChangeListener {
    private InputForm target;

    public ClearOnFocusChangeListener(InputForm form) {
        this.target = form;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InputForm form = this.target;
        if (form.popup != null) {
            form.popup.dismiss();
            this.target.popup = null;
        }
    }
}
