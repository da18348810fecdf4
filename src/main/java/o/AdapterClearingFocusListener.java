/*
 * Focus listener that dismisses and drops the owner's pending adapter on every focus change,
 * whether focus is gained or lost.
 */
package o;

import android.view.View;

public final class AdapterClearingFocusListener implements View.OnFocusChangeListener {
    private PendingTaskOwner owner;

    public AdapterClearingFocusListener(PendingTaskOwner owner) {
        this.owner = owner;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.owner.adapter != null) {
            this.owner.adapter.dismiss();
            // Clearing the field makes later focus events do nothing until a new adapter is set.
            this.owner.adapter = null;
        }
    }
}
