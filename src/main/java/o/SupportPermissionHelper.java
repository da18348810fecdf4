/*
 * Permission helper for hosts that have a support FragmentManager. It checks grant status with
 * ContextCompat, and for a rationale it shows one SupportDialogFragment under a fixed tag, with
 * its arguments packed by DialogArguments. Subclasses supply the manager and decide when to show
 * the rationale.
 */
package o;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.SupportDialogFragment;

/**
 * Permission helper for hosts with a support fragment manager; its rationale is shown in a
 * SupportDialogFragment.
 */
public abstract class SupportPermissionHelper<T> extends PermissionHelper<T> {
    /**
     * The same tag both shows the dialog and finds it again, which is how a duplicate is detected.
     */
    private static final String TAG = "SupportDialogFragment";

    public SupportPermissionHelper(T host) {
        super(host);
    }

    public abstract FragmentManager getFragmentManager();

    public abstract boolean shouldShowRationale(String perm);

    @Override
    public boolean isGranted(String perm) {
        return ContextCompat.checkSelfPermission(getContext(), perm) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestWithRationale(String rationale, String positiveButton, String negativeButton, int theme,
            int requestCode, String... perms) {
        FragmentManager manager = getFragmentManager();
        // A rationale already on screen is not shown twice.
        if (manager.findFragmentByTag(TAG) instanceof SupportDialogFragment) {
            return;
        }
        SupportDialogFragment fragment = new SupportDialogFragment();
        fragment.setArguments(DialogArguments.toBundle(positiveButton, negativeButton, rationale, theme, requestCode, perms));
        // Once state is saved, a show commit would throw IllegalStateException, so the request is
        // silently dropped and nothing retries it.
        if (!manager.isStateSaved()) {
            fragment.show(manager, TAG);
        }
    }
}
