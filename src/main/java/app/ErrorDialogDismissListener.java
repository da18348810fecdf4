package app;

import android.view.View;

/**
 * OK on the error dialog of LoginActivity.
 */
final class ErrorDialogDismissListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LoginActivity.dismissErrorDialog();
    }
}
