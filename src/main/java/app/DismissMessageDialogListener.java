package app;

import android.view.View;

/**
 * OK on the message dialog of BiometricLoginFragment.
 */
final class DismissMessageDialogListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BiometricLoginFragment.dismissMessageDialog();
    }
}
