/*
 * Handles one confirm tap. It drops taps within 500 ms of the host's last accepted event, then
 * greys and disables the button. It copies the sheet's values into a schedule record and sends it
 * on a background scheduler while a progress dialog shows. The response is observed on the
 * scheduler GifImageView gives, and the subscription goes into the host's disposables. Success
 * dismisses the sheet and shows the server's message; failure restores the button and dismisses
 * the sheet.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import app.ApiResponseObserver;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Confirm button of the bill confirmation sheet when the payment is scheduled: creates the
 * schedule, or updates the saved one whose id the sheet carries. The record holds the fields the
 * bill form reads back when it reopens a saved schedule.
 */
final class ExpandedConfirmClickListener implements View.OnClickListener {
    private ConfirmationFragment fragment;

    ExpandedConfirmClickListener(ConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity host = (BaseActivity) fragment.activity;
        // The time lives on the activity, so any listener stamping lastEventTime there shares this
        // window. After a tap accepted at 10000 ms, one at 10499 ms is ignored.
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        // The button stays disabled while the request runs, so a second request cannot start. Only
        // onError turns it back on.
        fragment.confirmButton.setClickable(false);
        fragment.confirmButton.setEnabled(false);
        fragment.confirmButton.setBackgroundColor(-2894893);
        ScheduledPayment schedule = new ScheduledPayment();
        schedule.id = fragment.fifthKey;
        schedule.scheduleName = fragment.firstKey;
        schedule.frequency = fragment.secondKey;
        schedule.startDate = fragment.thirdKey;
        schedule.expiryDate = fragment.fourthKey;
        // Numeric values are stored as their decimal strings.
        schedule.menuCategoryId = String.valueOf(fragment.count);
        schedule.amount = fragment.extraText;
        schedule.reserveField1 = fragment.buttonText;
        schedule.reserveField2 = fragment.labelText;
        schedule.reserveField3 = String.valueOf(fragment.timestamp);
        BaseActivity.showProgressDialog(fragment.activity);
        ApiService api = MenuNavigator.service(fragment.activity);
        // A non-null fifthKey marks a schedule that was already saved, so it is updated; when it
        // is null, a new schedule is created.
        getNotification call = fragment.fifthKey != null ? api.updateSchedulePayment(schedule) : api.createSchedulePayment(schedule);
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                SchedulerProvider.background()).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(fragment.activity) {
            @Override
            public final void onSuccess(Object response, String message) {
                BaseActivity.dismissProgressDialog();
                fragment.dismiss();
                BaseActivity.showMessageDialog(fragment.labelText, message, fragment.activity, null);
            }

            @Override
            public final void onError(ResponseMeta error) {
                BaseActivity.dismissProgressDialog();
                fragment.confirmButton.setClickable(true);
                fragment.confirmButton.setEnabled(true);
                fragment.confirmButton.setBackgroundColor(-14474461);
                fragment.dismiss();
            }
        }));
    }
}
