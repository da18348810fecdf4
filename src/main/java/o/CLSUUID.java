/*
 * Forwards a view to a trimToSize helper, acting only when the view passes both checks, and
 * reports whether it acted.
 */
package o;

import android.view.View;

public final class CLSUUID implements FirebaseMessagingAutoInit {
    public final trimToSize helper;

    @Override // o.FirebaseMessagingAutoInit
    public final boolean cancel(View view) {
        trimToSize helper = this.helper;
        // Short-circuit order: dispatchDisplayHint is not asked when the static check fails.
        if (trimToSize.cancel(view) && helper.dispatchDisplayHint(view) != 2) {
            helper.cancel(view, true);
            return true;
        }
        return false;
    }

    public CLSUUID(trimToSize helper) {
        this.helper = helper;
    }
}
