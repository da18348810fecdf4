package o;

import android.view.View;

/**
 * Bank-transfer section of a transfer form: a tap on it is handled like a click on the form, whose
 * onClick calls off the form's pending task or popup.
 */
final class BankTransferClickListener implements View.OnClickListener {
    private View.OnClickListener form;

    BankTransferClickListener(View.OnClickListener form) {
        this.form = form;
    }

    @Override
    public final void onClick(View view) {
        form.onClick(view);
    }
}
