package app;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A tap on the service image of a dashboard pop-up closes the pop-up and opens the service whose
 * category the image carries in its tags.
 */
public final class PopupServiceClickListener implements View.OnClickListener {
    private DashboardActivity activity;
    private PopupWindow popupWindow;
    private View serviceView;

    public PopupServiceClickListener(DashboardActivity activity, PopupWindow popupWindow, View serviceView) {
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.serviceView = serviceView;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity.dismissPopup(this.popupWindow);
        MenuNavigator.openServiceItem(this.activity, this.serviceView);
    }
}
