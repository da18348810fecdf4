/*
 * Handles a click for FavouriteFragment. It drops repeat clicks, restarts the dashboard idle timer
 * when there is one, then builds a FavouriteRequest from the fragment's name and reserve-field
 * inputs and its menu category, and passes it to saveFavourite.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;
import app.DashboardActivity;
import app.MainApplication;

public final class SaveFavouriteClickListener implements View.OnClickListener {
    private FavouriteFragment fragment;

    public SaveFavouriteClickListener(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FavouriteFragment fragment = this.fragment;
        // The cast assumes a BaseActivity host, and the debounce time is the activity's shared
        // lastEventTime, not a value kept per listener.
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        // Ignores a click that comes within 500 ms of the previous one
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            if (fragment.getActivity() instanceof DashboardActivity) {
                DashboardActivity homeActivity = (DashboardActivity) fragment.getActivity();
                // Marks the app as not idle and restarts the idle countdown, so saving counts as
                // user activity.
                MainApplication.setIdle(false);
                DashboardActivity.stopIdleTimer();
                homeActivity.startIdleTimer();
            }
            FavouriteRequest request = new FavouriteRequest();
            // The inputs are not trimmed or checked, so empty fields are sent as empty strings.
            request.favouriteName = fragment.nameInput.getText().toString();
            request.reserveField1 = fragment.reserveFieldInput.getText().toString();
            request.menuCategoryId = String.valueOf(fragment.menuCategoryId);
            fragment.saveFavourite(request);
        }
    }
}
