/*
 * Handles the confirm tap: it drops taps within 500 ms of the last one, locks the button, shows
 * progress, then runs generateCard on the background scheduler and handles its reply on the
 * scheduler from GifImageView. On success the button stays locked; only an error unlocks it.
 */
package o;

import android.os.SystemClock;
import android.view.View;
import app.ApiResponseObserver;
import app.DashboardActivity;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Confirm on the card fee sheet: orders the card (generateCard) with the sheet's details.
 */
final class CardLinkSubmitClickListener implements View.OnClickListener {
    private final CardLinkFeeFragment fragment;

    CardLinkSubmitClickListener(CardLinkFeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) fragment.activity;
        // With elapsedRealtime at 1000 and the last tap at 700, the 300 ms gap is under 500, so
        // the tap is dropped.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        // The button is disabled before the request, so a second order cannot start while one is
        // running.
        fragment.actionButton.setClickable(false);
        fragment.actionButton.setEnabled(false);
        BaseActivity.showProgressDialog(activity);
        // The subscription is added to the activity's disposables, which ties it to that activity.
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).generateCard(fragment.details), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(activity) {
                    @Override
                    protected void onSuccess(Object data, String message) {
                        BaseActivity.dismissProgressDialog();
                        fragment.dismiss();
                        BaseActivity.showMessageDialog("Success", message, activity, DashboardActivity.class);
                    }

                    @Override
                    protected void onError(ResponseMeta meta) {
                        BaseActivity.dismissProgressDialog();
                        // Only this path re-enables the button, so the user can retry after a
                        // failure.
                        fragment.actionButton.setClickable(true);
                        fragment.actionButton.setEnabled(true);
                        fragment.actionButton.setBackgroundColor(-14474461);
                    }
                }));
    }
}
