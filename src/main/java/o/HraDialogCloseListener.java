package o;

import android.view.View;

/**
 * Close on the HRA message dialog of the account screen: the dialog goes away.
 */
final class HraDialogCloseListener implements View.OnClickListener {
    private final AccountDetailsActivity activity;

    HraDialogCloseListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AccountDetailsActivity.alertDialog != null) {
            AccountDetailsActivity.dismissDialog(AccountDetailsActivity.alertDialog);
        }
    }
}
