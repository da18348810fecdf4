/*
 * Builds a FavouriteRequest from the add-favourite fragment's inputs and submits it, debounced
 * through the host activity's lastEventTime. When the host is a DashboardActivity, the click also
 * marks the app as not idle and restarts the idle timer before submitting.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;
import app.DashboardActivity;
import app.MainApplication;

public final class SubmitClickListener implements View.OnClickListener {
    private AddFavouriteFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddFavouriteFragment fragment = this.owner;
        // Casts unconditionally, so the fragment must be attached to a BaseActivity when clicked.
        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
        // Ignores clicks that come within 500 ms of the last one.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500) {
            // The time is stamped before submitting: with a last event at 1000 ms, a tap at 1300
            // ms is dropped because 300 is below 500.
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            // The loader and navigation reset apply only when hosted in DashboardActivity.
            if (fragment.getActivity() instanceof DashboardActivity) {
                DashboardActivity homeActivity = (DashboardActivity) fragment.getActivity();
                MainApplication.setIdle(false);
                DashboardActivity.stopIdleTimer();
                homeActivity.startIdleTimer();
            }
            FavouriteRequest request = new FavouriteRequest();
            request.favouriteName = fragment.favouriteNameInput.getText().toString();
            // Numeric fields are sent as their String.valueOf text, so a category id of 7 becomes
            // "7".
            request.reserveField1 = String.valueOf(fragment.firstReserveValue);
            request.reserveField2 = fragment.secondReserveInput.getText().toString();
            request.menuCategoryId = String.valueOf(fragment.menuCategoryId);
            fragment.submitFavourite(request);
        }
    }

    public SubmitClickListener(AddFavouriteFragment owner) {
        this.owner = owner;
    }
}
