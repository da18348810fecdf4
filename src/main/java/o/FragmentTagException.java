/*
 * Builds a Violation for a fragment added through a <fragment> tag into a container. The message
 * names both through their string forms, and the container is kept in a field.
 */
package o;

import androidx.fragment.app.Fragment;
import app.NullChecks;

import android.view.ViewGroup;

public final class FragmentTagException extends Violation {
    private final ViewGroup container;

    public FragmentTagException(Fragment fragment, ViewGroup viewGroup) {
        super(fragment,
                "Attempting to use <fragment> tag to add fragment "
                        + fragment
                        + " to container "
                        + viewGroup);
        NullChecks.checkNotNullParameter(fragment, "");
        this.container = viewGroup;
    }
}
