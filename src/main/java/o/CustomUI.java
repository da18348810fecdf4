/*
 * An exception for a fragment whose retain-instance setting is being changed. The message names
 * the fragment.
 */
package o;

import androidx.fragment.app.Fragment;

import app.NullChecks;

public final class CustomUI extends FragmentUsageException {
    public CustomUI(Fragment fragment) {
        super(fragment, "Attempting to set retain instance for fragment " + fragment);
        NullChecks.checkNotNull(fragment, "");
    }
}
