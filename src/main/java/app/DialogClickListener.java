package app;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import java.util.Arrays;

/**
 * The host is fixed when the listener is built, so a click acts on whatever parent fragment or
 * activity existed at that moment.
 */
final class DialogClickListener implements DialogInterface.OnClickListener {
    private PermissionRequest data;
    private PermissionListeners.DenialCallback callback;
    private PermissionListeners.DialogCallback otherCallback;
    private Object host;

    DialogClickListener(SupportDialogFragment fragment, PermissionRequest data, 
            PermissionListeners.DenialCallback callback, PermissionListeners.DialogCallback otherCallback) {
        // A nested dialog prefers its parent fragment, so that fragment handles the request
        // instead of the activity.
        this.host = fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment.getActivity();
        this.data = data;
        this.callback = callback;
        this.otherCallback = otherCallback;
    }

    DialogClickListener(PlatformDialogFragment activity, PermissionRequest data, 
            PermissionListeners.DenialCallback callback, PermissionListeners.DialogCallback otherCallback) {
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
            
            if (host instanceof SupportFragment) {
                SupportFragment fragment = (SupportFragment) host;
                // Below API 23 the legacy requester is used
                (Build.VERSION.SDK_INT < 23 ? new LegacyFragmentRequester<>(fragment)
                        : new FragmentRequester(fragment)).requestPermissions(requestCode, permissions);
                return;
            }
            if (host instanceof Activity) {
                PermissionRequester.forActivity((Activity) host).requestPermissions(requestCode, permissions);
                return;
            }
            // Any other host type ends here, including a null activity from a detached fragment.
            throw new RuntimeException("Host must be an Activity or Fragment!");
        } else if (callback != null) {
            int requestCode2 = this.data.requestCode;
            callback.onDenied(
                    Arrays.asList(this.data.permissions));
        }
    }
}
