package app;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener implements View.OnClickListener
{
    private PopupWindow popupWindow;
    
    public PopupClickListener(final PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
    
    @Override
    public final void onClick(final View view) {
        // Every click passes the held popup to DashboardActivity.dismissPopup. The clicked view is
        // not used.
        DashboardActivity.dismissPopup(this.popupWindow);
    }
}
