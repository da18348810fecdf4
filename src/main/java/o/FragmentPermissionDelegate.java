/*
 * Adapts a support Fragment to SupportPermissionHelper by routing the fragment manager, permission
 * requests, rationale checks and context lookups to the host fragment.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentPermissionDelegate extends SupportPermissionHelper<Fragment>
{

    @Override
    public final FragmentManager getFragmentManager() {
        return this.host.getChildFragmentManager();
    }

    @Override
    public final void requestPermissions(final int n, final String... array) {
        // Fragment.requestPermissions takes the permission array first and the request code
        // second, so the arguments are swapped here.
        this.host.requestPermissions(array, n);
    }

    @Override
    public final boolean shouldShowRationale(final String s) {
        return this.host.shouldShowRequestPermissionRationale(s);
    }

    @Override
    public final Context getContext() {
        // Fragment.getActivity returns null while the fragment is not attached, so callers get a
        // null context then.
        return this.host.getActivity();
    }

    public FragmentPermissionDelegate(final Fragment hostFragment) {
        super(hostFragment);
    }
}
