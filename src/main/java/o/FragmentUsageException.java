package o;

import androidx.fragment.app.Fragment;

/**
 * Base of the exceptions that report a misuse of a fragment; it keeps the fragment concerned.
 */
public abstract class FragmentUsageException extends RuntimeException {
    private final Fragment fragment;

    public FragmentUsageException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
