/*
 * Handles the buttons of a dialog that asks for permissions. The positive button requests the
 * permissions in the dialog arguments through the host, and any other button reports them as
 * denied to the button callback. The host is fixed at construction and decides at click time which
 * permission requester is used.
 */
package app;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import java.util.Arrays;

import o.DialogArguments;
import o.DialogCallbacks;
import o.ErrorDialogFragment;
import o.FragmentPermissionDelegate;
import androidx.fragment.app.Fragment;
import o.LegacyPermissionHelper;
import o.PermissionHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogArguments data;
    private DialogCallbacks.ButtonCallback callback;
    private DialogCallbacks.DismissCallback otherCallback;
    private Object host;

    DialogClickListener(SupportDialogFragment fragment, DialogArguments data, 
            DialogCallbacks.ButtonCallback callback, DialogCallbacks.DismissCallback otherCallback) {
        // A parent fragment takes precedence, so the request is made from the fragment that nests
        // the dialog; otherwise the hosting activity is used.
        this.host = fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment.getActivity();
        this.data = data;
        this.callback = callback;
        this.otherCallback = otherCallback;
    }

    public DialogClickListener(ErrorDialogFragment activity, DialogArguments data, 
            DialogCallbacks.ButtonCallback callback, DialogCallbacks.DismissCallback otherCallback) {
        // Here the host is always the fragment's activity; if that is null, a positive click falls
        // through to the exception below.
        this.host = activity.getActivity();
        this.data = data;
        this.callback = callback;
        this.otherCallback = otherCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = this.data.requestCode;
        if (i == DialogInterface.BUTTON_POSITIVE) {
            // Positive button: request the permissions through the hosting fragment or activity
            String[] permissions = this.data.permissions;
            
            if (host instanceof Fragment) {
                Fragment fragment = (Fragment) host;
                // Below API 23 the legacy requester is used
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? new LegacyPermissionHelper<>(fragment)
                        : new FragmentPermissionDelegate(fragment)).requestPermissions(requestCode, permissions);
                return;
            }
            if (host instanceof Activity) {
                PermissionHelper.forActivity((Activity) host).requestPermissions(requestCode, permissions);
                return;
            }
            throw new RuntimeException("Host must be an Activity or Fragment!");
        } else if (callback != null) {
            int requestCode2 = this.data.requestCode;
            callback.onDenied(
                    Arrays.asList(this.data.permissions));
        }
    }
}
