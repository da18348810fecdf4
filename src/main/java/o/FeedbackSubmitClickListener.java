/*
 * Click handler for the fragment given at construction. It ignores taps that come too soon after
 * the last accepted one, using the hosting BaseActivity's lastEventTime. It then builds a
 * FavouriteRequest from the fragment's category id, reserve value and three text inputs and passes
 * it to the fragment's submitFavourite. The host activity must be a BaseActivity, or the cast
 * throws ClassCastException.
 */
package o;

import app.MainApplication;
import app.DashboardActivity;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    private FeedbackFragment form;

    @Override
    public final void onClick(View view) {
        FeedbackFragment feedbackFragment = form;
        BaseActivity activity = (BaseActivity) feedbackFragment.getActivity();
        // Ignore clicks that follow the previous one within 500 ms.
        if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            // Only accepted clicks update the timestamp, so taps at 1000, 1300 and 1600 ms accept
            // the first and third: 300 is under 500, 600 is not.
            activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
            // Disabling and submit preparation happen only with a DashboardActivity host; the
            // request below is sent either way.
            if (form.getActivity() instanceof DashboardActivity) {
                DashboardActivity feedbackActivity = (DashboardActivity) form.getActivity();
                // Marks the app as not idle, then stops the static idle timer before this activity
                // starts it again.
                MainApplication.setIdle(false);
                DashboardActivity.stopIdleTimer();
                feedbackActivity.startIdleTimer();
            }
            FavouriteRequest favouriteRequest = new FavouriteRequest();
            // The numeric category id and reserve value are sent as their decimal strings.
            favouriteRequest.menuCategoryId = String.valueOf(form.categoryId);
            favouriteRequest.favouriteName = form.favouriteNameInput.getText().toString();
            favouriteRequest.reserveField1 = String.valueOf(form.reserveValue);
            favouriteRequest.reserveField2 = form.reserveInput2.getText().toString();
            favouriteRequest.reserveField3 = form.reserveInput3.getText().toString();
            form.submitFavourite(favouriteRequest);
        }
    }

    public FeedbackSubmitClickListener(FeedbackFragment feedbackFragment) {
        this.form = feedbackFragment;
    }
}
