package o;

import android.view.View;

/**
 * Account-number field of a transfer form: any focus change, gained or lost, is handled like a
 * click on the form, whose onClick calls off the form's pending task or popup.
 */
public final class AccountNumberFocusListener implements View.OnFocusChangeListener {
    private View.OnClickListener form;

    public AccountNumberFocusListener(View.OnClickListener form) {
        this.form = form;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        form.onClick(view);
    }
}
