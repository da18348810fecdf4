package o;

import android.os.SystemClock;
import android.view.View;

import app.ApiResponseObserver;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Proceed button of the alternate layout of DetailsFormFragment, the one that shows four detail
 * rows (through RequestCanceller, as the bill payment sheet does for a schedule): saves the
 * payment as a schedule with those rows as its name, frequency, start and expiry date, at most
 * once per 500 ms.
 */
final class AlternateProceedClickListener implements View.OnClickListener {
    private DetailsFormFragment fragment;

    AlternateProceedClickListener(DetailsFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final BaseActivity host = (BaseActivity) fragment.activity;
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        fragment.proceedButton.setClickable(false);
        fragment.proceedButton.setEnabled(false);
        fragment.proceedButton.setBackgroundColor(-2894893);
        ScheduledPayment schedule = new ScheduledPayment();
        schedule.scheduleName = fragment.contactNo;
        schedule.frequency = fragment.relationship;
        schedule.startDate = fragment.purpose;
        schedule.expiryDate = fragment.occupation;
        schedule.menuCategoryId = String.valueOf(fragment.flowType);
        schedule.amount = fragment.amount;
        // The payee fields that app.PaymentFormActivity reads back when the schedule is reopened.
        schedule.reserveField1 = fragment.title;
        schedule.reserveField2 = fragment.summary;
        schedule.reserveField3 = String.valueOf(fragment.timestamp);
        schedule.reserveField5 = fragment.customerName;
        schedule.reserveField6 = String.valueOf(fragment.amountEditable);
        BaseActivity.showProgressDialog(host);
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(host).createSchedulePayment(schedule), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(host) {
            @Override
            public final void onSuccess(Object response, String message) {
                BaseActivity.dismissProgressDialog();
                fragment.dismiss();
                BaseActivity.showMessageDialog(fragment.summary, message, host, null);
            }

            @Override
            public final void onError(ResponseMeta error) {
                BaseActivity.dismissProgressDialog();
                fragment.proceedButton.setClickable(true);
                fragment.proceedButton.setEnabled(true);
                fragment.proceedButton.setBackgroundColor(-14474461);
            }
        }));
    }
}
