/*
 * A submit for a FavouriteFragment form, using the name input, the second and third reserve inputs
 * and the first and fourth kept values. A tap outside the 500 ms window restarts the dashboard
 * idle timer when hosted by DashboardActivity. The request then goes to saveFavourite.
 */
package o;

import app.MainApplication;
import app.DashboardActivity;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class FavouriteReserveClickListener implements View.OnClickListener {

    private FavouriteFragment host;

    public FavouriteReserveClickListener(FavouriteFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // An unchecked cast: a host that is not a BaseActivity throws ClassCastException before
        // the debounce.
        BaseActivity activity = (BaseActivity) host.getActivity();

        // Taps within 500 ms of the previous one are ignored.
        if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        // The stamp is taken after the check, so the next tap is measured from this accepted one.
        activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
        if (this.host.getActivity() instanceof DashboardActivity) {
            DashboardActivity hostActivity = (DashboardActivity) this.host.getActivity();
            MainApplication.setIdle(false);
            DashboardActivity.stopIdleTimer();
            hostActivity.startIdleTimer();
        }

        FavouriteRequest request = new FavouriteRequest();
        request.favouriteName = this.host.nameInput.getText().toString();
        request.reserveField1 = String.valueOf(this.host.reserveValue1);
        request.reserveField2 = this.host.reserveInput2.getText().toString();
        request.reserveField3 = this.host.reserveInput3.getText().toString();
        // Numeric kept values are sent as decimal text, e.g. 4 becomes "4".
        request.reserveField4 = String.valueOf(this.host.reserveValue4);
        request.menuCategoryId = String.valueOf(this.host.menuCategoryId);

        this.host.saveFavourite(request);
    }
}
