/*
 * Handles the save button on the favourite form. It drops clicks within 500 ms of the host
 * activity's last recorded event and restarts the idle timer when the host is the dashboard. It
 * then copies the fragment's stored values and input texts into a FavouriteRequest and passes it
 * to the fragment's saveFavourite.
 */
package o;

import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;
import app.DashboardActivity;
import app.MainApplication;

public final class FavouriteFormSaveClickListener implements View.OnClickListener {
    private FavouriteFormFragment owner;

    @Override
    public final void onClick(View view) {
        FavouriteFormFragment fragment = this.owner;
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        // Ignore repeated clicks within 500 ms
        if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        // The time is stamped only after the check passes, so a dropped click does not push the
        // 500 ms window further out.
        activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
        // The session flag and pending state are reset only when the host is the DashboardActivity.
        if (fragment.getActivity() instanceof DashboardActivity) {
            DashboardActivity hostActivity = (DashboardActivity) fragment.getActivity();
            // Marks the app as not idle, then stops the static timer before starting the
            // activity's own, so one fresh countdown begins.
            MainApplication.setIdle(false);
            DashboardActivity.stopIdleTimer();
            hostActivity.startIdleTimer();
        }
        FavouriteRequest cctBackendFactory = new FavouriteRequest();
        // Numeric values are turned into text with String.valueOf, so an id of 12 becomes "12";
        // the text inputs are read at click time.
        cctBackendFactory.menuCategoryId = String.valueOf(fragment.menuCategoryId);
        cctBackendFactory.favouriteName = fragment.favouriteNameInput.getText().toString();
        cctBackendFactory.reserveField1 = String.valueOf(fragment.reserveField1Value);
        cctBackendFactory.reserveField2 = fragment.reserveField2Input.getText().toString();
        cctBackendFactory.reserveField3 = fragment.reserveField3Input.getText().toString();
        cctBackendFactory.reserveField4 = fragment.reserveField4Input.getText().toString();
        cctBackendFactory.reserveField5 = String.valueOf(fragment.reserveField5Value);
        fragment.saveFavourite(cctBackendFactory);
    }

    public FavouriteFormSaveClickListener(FavouriteFormFragment owner) {
        this.owner = owner;
    }
}
