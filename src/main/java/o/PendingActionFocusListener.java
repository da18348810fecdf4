package o;

import android.view.View;

public final class PendingActionFocusListener implements View.OnFocusChangeListener {

    private FocusListenerHolder holder;

    public PendingActionFocusListener(FocusListenerHolder listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocusChanged) {
        FocusListenerHolder holder2 = holder;
        ViewTooltip.PendingAction pendingAction = holder2.pendingAction;
        if (pendingAction != null) {
            pendingAction.cancel();
            holder2.pendingAction = null;
        }
    }
}
