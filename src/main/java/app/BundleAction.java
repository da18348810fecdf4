/*
 * A deferred action that passes its saved Bundle to the host delegate's onSaveInstanceState when
 * applied, without using the target argument.
 */
package app;

import android.os.Bundle;

final class BundleAction implements DeferredAction {
    final Bundle savedState;
    final DeferredHost host;

    BundleAction(DeferredHost host, Bundle bundle) {
        this.host = host;
        this.savedState = bundle;
    }

    public final void apply(ActionTarget target) {
        DeferredHost.delegateOf(this.host).onSaveInstanceState(this.savedState);
    }

    @Override
    public final int state() {
        return 1;
    }
}
