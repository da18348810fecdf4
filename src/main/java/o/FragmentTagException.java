package o;

import android.view.ViewGroup;

public final class FragmentTagException extends jumpDrawablesToCurrentState {
    private final ViewGroup container;

    public FragmentTagException(onNavigationItemSelected fragment, ViewGroup viewGroup) {
        // The message includes both the fragment and the container through their string forms.
        super(fragment,
                "Attempting to use <fragment> tag to add fragment "
                        + fragment
                        + " to container "
                        + viewGroup);
        MetaDataStore1.cancel(fragment, "");
        this.container = viewGroup;
    }
}
