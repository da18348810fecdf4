/*
 * Submit of a FavouriteFragment form, accepted only outside the host's 500 ms debounce. When the
 * host is DashboardActivity, it restarts the dashboard idle timer. It then builds a
 * FavouriteRequest from the favourite name, the third reserve input, the first two kept reserve
 * values and the menu category. The request goes to saveFavourite, which dismisses the form and
 * saves only on the dashboard.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;
import app.DashboardActivity;
import app.MainApplication;

public final class FavouriteFieldsClickListener implements View.OnClickListener {

    private FavouriteFragment target;

    public FavouriteFieldsClickListener(FavouriteFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FavouriteFragment fragment = this.target;
        // An unchecked cast: a host that is not a BaseActivity throws ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
        long elapsedRealtime = SystemClock.elapsedRealtime() - baseActivity.lastEventTime;
        // Ignore clicks that come within 500 ms of the previous one
        if (elapsedRealtime >= 500) {
            // Only accepted taps reset the stamp, so the window always counts from the last
            // accepted tap.
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof DashboardActivity) {
                DashboardActivity abstractActivity = (DashboardActivity) fragment.getActivity();
                // The loader appears before the save starts. This step is skipped when the host is
                // not the DashboardActivity.
                MainApplication.setIdle(false);
                DashboardActivity.stopIdleTimer();
                abstractActivity.startIdleTimer();
            }
            FavouriteRequest favouriteRequest = new FavouriteRequest();
            favouriteRequest.favouriteName = fragment.favouriteNameInput.getText().toString();
            // Numbers go into the request as decimal strings, so a kept value of 7 is sent as "7".
            favouriteRequest.reserveField1 = String.valueOf(fragment.reserveValue1);
            favouriteRequest.reserveField2 = fragment.reserveValue2;
            favouriteRequest.reserveField3 = fragment.reserveField3Input.getText().toString();
            favouriteRequest.menuCategoryId = String.valueOf(fragment.menuCategoryId);
            fragment.saveFavourite(favouriteRequest);
        }
    }
}
