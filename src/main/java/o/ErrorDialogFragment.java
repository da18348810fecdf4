/*
 * Framework DialogFragment that shows an alert with a positive and a negative button, built from
 * the fragment arguments through DialogArguments. Both buttons share one DialogClickListener. It
 * receives the button and dismiss callbacks found at attach time. stateSaved turns true once
 * onSaveInstanceState has run.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import app.DialogClickListener;

public final class ErrorDialogFragment extends DialogFragment
{
    private DialogCallbacks.ButtonCallback buttonCallback;
    private DialogCallbacks.DismissCallback dismissCallback;
    public boolean stateSaved;
    
    public ErrorDialogFragment() {
        super();
        this.stateSaved = false;
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, then the host context. When both implement a
        // callback, the context wins because it is assigned last.
        if (this.getParentFragment() != null) {
            if (this.getParentFragment() instanceof DialogCallbacks.ButtonCallback) {
                this.buttonCallback = (DialogCallbacks.ButtonCallback)this.getParentFragment();
            }
            if (this.getParentFragment() instanceof DialogCallbacks.DismissCallback) {
                this.dismissCallback = (DialogCallbacks.DismissCallback)this.getParentFragment();
            }
        }
        if (context instanceof DialogCallbacks.ButtonCallback) {
            this.buttonCallback = (DialogCallbacks.ButtonCallback)context;
        }
        if (context instanceof DialogCallbacks.DismissCallback) {
            this.dismissCallback = (DialogCallbacks.DismissCallback)context;
        }
    }
    
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        // Non-cancelable on both the fragment and the builder, so back presses and outside touches
        // don't close it; only the buttons do.
        this.setCancelable(false);
        final DialogArguments dialogArguments = new DialogArguments(this.getArguments());
        final DialogClickListener dialogClickListener = new DialogClickListener(this, dialogArguments, this.buttonCallback, this.dismissCallback);
        final Activity activity = this.getActivity();
        AlertDialog.Builder alertDialogBuilder;
        // A positive themeResId picks that theme; zero or a negative value falls back to the
        // activity's theme.
        if (dialogArguments.themeResId > 0) {
            alertDialogBuilder = new AlertDialog.Builder(activity, dialogArguments.themeResId);
        }
        else {
            alertDialogBuilder = new AlertDialog.Builder(activity);
        }
        return alertDialogBuilder.setCancelable(false).setPositiveButton(dialogArguments.positiveText, dialogClickListener).setNegativeButton(dialogArguments.negativeText, dialogClickListener).setMessage(dialogArguments.message).create();
    }
    
    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the button callback on detach; a later onAttach sets it again if the new host
        // implements it.
        this.buttonCallback = null;
    }
    
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        this.stateSaved = true;
        super.onSaveInstanceState(bundle);
    }
}
