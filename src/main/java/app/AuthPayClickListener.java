package app;

import android.os.SystemClock;
import android.view.View;

import o.AndroidExecutorsUIThreadExecutor;
import o.ApiService;
import o.GifImageView;
import o.ScheduledPayment;
import o.ResponseMeta;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.getNotification;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Pay button of the bill payment sheet when the payment is scheduled: creates the schedule, or
 * updates the saved one whose id the sheet carries. The sheet's fields hold, in this flow, the
 * schedule name, frequency, start and expiry date (the rows RequestCanceller shows).
 */
final class AuthPayClickListener implements View.OnClickListener {
    private PaymentConfirmFragment fragment;

    AuthPayClickListener(PaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final BaseActivity host = (BaseActivity) fragment.activity;
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        fragment.payButton.setClickable(false);
        fragment.payButton.setEnabled(false);
        fragment.payButton.setBackgroundColor(-2894893);
        ScheduledPayment schedule = new ScheduledPayment();
        schedule.id = fragment.accountNo;
        schedule.scheduleName = fragment.billerId;
        schedule.frequency = fragment.trxType;
        schedule.startDate = fragment.billerCode;
        schedule.expiryDate = fragment.referenceId;
        schedule.menuCategoryId = String.valueOf(fragment.receiptCode);
        schedule.amount = fragment.amount;
        // The same reserve fields a saved payment is read back from when the form reopens it.
        schedule.reserveField1 = fragment.consumerNo;
        schedule.reserveField2 = fragment.title;
        schedule.reserveField3 = String.valueOf(fragment.extraId);
        schedule.reserveField5 = fragment.mobileNo;
        schedule.reserveField6 = String.valueOf(fragment.isPartial);
        BaseActivity.showProgressDialog(fragment.activity);
        ApiService api = MenuNavigator.service(fragment.activity);
        getNotification call = fragment.accountNo != null ? api.updateSchedulePayment(schedule) : api.createSchedulePayment(schedule);
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                SchedulerProvider.background()).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(fragment.activity) {
            @Override
            public final void onSuccess(Object response, String message) {
                BaseActivity.dismissProgressDialog();
                fragment.closeScreen();
                BaseActivity.showMessageDialog(fragment.title, message, fragment.activity, null);
            }

            @Override
            public final void onError(ResponseMeta error) {
                BaseActivity.dismissProgressDialog();
                fragment.payButton.setClickable(true);
                fragment.payButton.setEnabled(true);
                fragment.payButton.setBackgroundColor(-14474461);
                fragment.closeScreen();
            }
        }));
    }
}
