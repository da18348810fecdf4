package o;

import android.view.View;

/**
 * Close button of the add-favourite bank-account form (102) of InputFormFragment: closes the sheet.
 */
final class AccountFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    AccountFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
