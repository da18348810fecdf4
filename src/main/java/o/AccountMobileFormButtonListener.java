package o;

import android.view.View;

/**
 * Close button of the add-favourite other-bank wallet form (104) of InputFormFragment: closes the sheet.
 */
final class AccountMobileFormButtonListener implements View.OnClickListener {
    private final InputFormFragment fragment;

    AccountMobileFormButtonListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
