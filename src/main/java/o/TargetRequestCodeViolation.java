/*
 * Violation raised when code reads a fragment's target request code. Its message names the
 * fragment through its toString.
 */
package o;

import androidx.fragment.app.Fragment;

import app.NullChecks;

public final class TargetRequestCodeViolation extends Violation {

    public TargetRequestCodeViolation(Fragment hostFragment) {
        super(hostFragment, new StringBuilder("Attempting to get target request code from fragment ").append(hostFragment).toString());
        NullChecks.checkNotNull(hostFragment, "");
    }
}
