package app;

import android.view.View;

/**
 * Back button of the transfer confirmation sheet: closes the sheet and leaves the form as it is.
 */
final class BackClickListener implements View.OnClickListener {
    private ConfirmationFragment fragment;

    BackClickListener(ConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
