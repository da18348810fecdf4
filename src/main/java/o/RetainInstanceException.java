/*
 * Fragment usage exception whose message names the fragment whose retained instance was requested.
 */
package o;

import androidx.fragment.app.Fragment;
import app.NullChecks;

public final class RetainInstanceException extends FragmentUsageException {
    public RetainInstanceException(Fragment fragment) {
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
        NullChecks.checkNotNullParameter(fragment, "");
    }
}
