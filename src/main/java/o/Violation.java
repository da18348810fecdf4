package o;

import androidx.fragment.app.Fragment;

/**
 * A fragment misuse that strict mode reports: the fragment it concerns and a message.
 */
public abstract class Violation extends RuntimeException {
    private final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
