/*
 * Builds a non-cancelable alert whose positive and negative buttons go to a DialogClickListener,
 * together with the callbacks found at attach time. onAttach must run before onCreateDialog so the
 * listener receives them.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import o.DialogArguments;
import o.DialogCallbacks;

/**
 * The support-library twin of o.ErrorDialogFragment: a non-cancelable two-button permission
 * rationale whose buttons are reported to the parent fragment or host activity.
 */
public class SupportDialogFragment extends AppCompatDialogFragment {
    private DialogCallbacks.ButtonCallback buttonCallback;
    private DialogCallbacks.DismissCallback dismissCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so a host context that implements the same
        // interface replaces it below.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof DialogCallbacks.ButtonCallback) {
                this.buttonCallback = (DialogCallbacks.ButtonCallback) getParentFragment();
            }
            if (getParentFragment() instanceof DialogCallbacks.DismissCallback) {
                this.dismissCallback = (DialogCallbacks.DismissCallback) getParentFragment();
            }
        }
        if (context instanceof DialogCallbacks.ButtonCallback) {
            this.buttonCallback = (DialogCallbacks.ButtonCallback) context;
        }
        if (context instanceof DialogCallbacks.DismissCallback) {
            this.dismissCallback = (DialogCallbacks.DismissCallback) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Set on both the fragment and the builder, so the dialog cannot be cancelled and only a
        // button closes it.
        setCancelable(false);
        DialogArguments dialogArguments = new DialogArguments(getArguments());
        // The callbacks are read once here, so ones set or cleared later do not reach this
        // listener.
        DialogClickListener dialogClickListener = new DialogClickListener(this, dialogArguments, this.buttonCallback, this.dismissCallback);
        // A theme id of zero or less falls back to the context's default dialog theme.
        AlertDialog.Builder builder = dialogArguments.themeResId > 0
                ? new AlertDialog.Builder(requireContext(), dialogArguments.themeResId)
                : new AlertDialog.Builder(requireContext());
        return builder.setCancelable(false).setPositiveButton(dialogArguments.positiveText, dialogClickListener)
                .setNegativeButton(dialogArguments.negativeText, dialogClickListener).setMessage(dialogArguments.message).create();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only buttonCallback is cleared; dismissCallback keeps its reference after detach.
        this.buttonCallback = null;
    }
}
