/*
 * Supplies a LoadingDialog themed by getDialogTheme and adjusts its window and mode according to
 * the dialog style.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

public class LoadingDialogFragment extends DialogFragmentBase
{
    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        return new LoadingDialog(this.getContext(), this.getDialogTheme());
    }
    
    /**
     * For a LoadingDialog, styles 1 and 2 only set mode 1. Style 3 also makes the window neither
     * focusable nor touchable, then sets mode 1, and any other style leaves it untouched. Dialogs
     * of other types go to the base class.
     */
    @Override
    public void onPrepareDialog(final Dialog dialog, final int style) {
        if (dialog instanceof LoadingDialog) {
            final LoadingDialog loadingDialog = (LoadingDialog)dialog;
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            loadingDialog.setMode(1);
            return;
        }
        super.onPrepareDialog(dialog, style);
    }
}
