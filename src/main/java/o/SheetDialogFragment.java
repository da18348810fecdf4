/*
 * A DialogFragment whose dialog is a SheetDialog. Both dismiss paths first call checkSheetDialog,
 * which makes sure the sheet's behavior exists, and then go on to the normal DialogFragment
 * dismissal.
 */
package o;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.os.Bundle;

public class SheetDialogFragment extends DialogFragment {
    @Override // app.BaseDialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        return new SheetDialog(getContext(), getTheme());
    }

    @Override // app.BaseDialogFragment
    public void dismiss() {
        if (!checkSheetDialog(false)) {
            super.dismiss();
        }
    }

    @Override // app.BaseDialogFragment
    public void dismissAllowingStateLoss() {
        if (!checkSheetDialog(true)) {
            super.dismissAllowingStateLoss();
        }
    }

    private boolean checkSheetDialog(boolean immediate) {
        Dialog dialog = getDialog();
        if (!(dialog instanceof SheetDialog)) {
            return false;
        }
        SheetDialog sheetDialog = (SheetDialog) dialog;
        // The behavior is created lazily, so it must exist before its hideable flag is read, or
        // the read would throw a NullPointerException.
        if (sheetDialog.behavior == null) {
            sheetDialog.ensureBehavior();
        }
        if (sheetDialog.behavior.hideable) {
            boolean animateDismiss = sheetDialog.animateDismiss;
        }
        return false;
    }
}
