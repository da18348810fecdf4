/*
 * On each focus change, runs the holder's pending callback if one is set and then clears it, so
 * later focus events do nothing until a new callback is stored.
 */
package o;

import android.view.View;

public final class HolderFocusListener implements View.OnFocusChangeListener {
    private FocusCallbackHolder holder;
    public HolderFocusListener(FocusCallbackHolder holder) {
        this.holder = holder;
    }
    @Override 
    public final void onFocusChange(View view, boolean z) {
        FocusCallbackHolder holder = this.holder;
        CallbackHost.PendingCallback callback = holder.pendingCallback;
        if (callback != null) {
            callback.invoke();
            holder.pendingCallback = null;
        }
    }
}
