/*
 * A Violation for a fragment's visible-hint change, e.g. "Attempting to set user visible hint to
 * true for fragment " plus the fragment.
 */
package o;

import androidx.fragment.app.Fragment;

public final class SetUserVisibleHintViolation extends Violation {
    private final boolean visible;

    public SetUserVisibleHintViolation(Fragment fragment, boolean visible) {
        super(fragment, new StringBuilder("Attempting to set user visible hint to ").append(visible).append(" for fragment ").append(fragment).toString());
        this.visible = visible;
    }
}
