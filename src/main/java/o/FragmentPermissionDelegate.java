package o;

import android.content.Context;

/**
 * Routes permission calls to the wrapped fragment instead of an activity.
 */
public final class FragmentPermissionDelegate extends PermissionHelper<HostFragment>
{

    @Override
    public final FragmentManagerHandle getFragmentManager() {
        return this.host.getChildFragmentManager();
    }

    @Override
    public final void requestPermissions(final int n, final String... array) {
        // The fragment API takes the permissions first and the request code second, the reverse of
        // this method.
        this.host.requestPermissions(array, n);
    }

    @Override
    public final boolean shouldShowRationale(final String s) {
        return this.host.shouldShowRequestPermissionRationale(s);
    }

    @Override
    public final Context getContext() {
        return this.host.getActivity();
    }

    public FragmentPermissionDelegate(final HostFragment hostFragment) {
        super(hostFragment);
    }
}
