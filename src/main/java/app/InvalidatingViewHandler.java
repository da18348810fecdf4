/*
 * Always enabled; redraws the view only when a source is set and entries is non-empty.
 */
package app;

import android.view.View;

public final class InvalidatingViewHandler extends ViewHandler {
    @Override
    final boolean isEnabled() {
        return true;
    }

    @Override
    final void update(View view) {
        if (this.source != null && !this.entries.isEmpty()) {
            view.invalidate();
        }
    }
}
