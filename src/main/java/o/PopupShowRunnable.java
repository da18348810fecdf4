/*
 * When run, shows the popup over the activity's parent view and then applies the activity's
 * background dimming to that popup.
 */
package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.widget.PopupWindow;

public final class PopupShowRunnable implements Runnable {
    private BaseActivity activity;
    private PopupWindow popupWindow;
    public PopupShowRunnable(BaseActivity baseActivity, PopupWindow popupWindow) {
        this.activity = baseActivity;
        this.popupWindow = popupWindow;
    }
    @Override 
    public final void run() {
        BaseActivity baseActivity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        // The parent view supplies the window to show in. Gravity 0 with zero x and y offsets
        // places the popup at that window's origin.
        popupWindow.showAtLocation((android.view.View) baseActivity.findViewById(com.drateria.sdk.fourf.ui.R.id.parent), 0, 0, 0);
        BaseActivity.applyDimBackground(popupWindow);
    }
}
