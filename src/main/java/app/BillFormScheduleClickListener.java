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
 * Submit button of BillPaymentFormActivity in schedule mode, at most once per 500 ms: saves the
 * schedule, as an update when the form was opened on a saved one. The fields go where the form's
 * prefill reads them back: reserveField1 the consumer code, reserveField2 the name, reserveField5
 * the mobile number, and reserveField3 the biller, as the payment form reads a saved biller.
 */
final class BillFormScheduleClickListener implements View.OnClickListener {
    private BillPaymentFormActivity activity;

    BillFormScheduleClickListener(BillPaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final BillPaymentFormActivity host = this.activity;
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        host.submitButton.setClickable(false);
        host.submitButton.setEnabled(false);
        host.submitButton.setBackgroundColor(-2894893);
        ScheduledPayment request = new ScheduledPayment();
        request.scheduleName = host.titleField.getText().toString();
        request.frequency = host.frequency;
        request.startDate = host.startDateString;
        request.expiryDate = host.endDateString;
        request.menuCategoryId = String.valueOf(host.categoryId);
        request.reserveField1 = host.codeField.getText().toString();
        request.reserveField2 = host.nameField.getText().toString();
        request.reserveField3 = host.companyId;
        request.reserveField5 = host.phoneField.getText().toString();
        ApiService api = MenuNavigator.service(host);
        getNotification call;
        if (host.schedule != null) {
            request.id = host.schedule.id;
            call = api.updateSchedulePayment(request);
        } else {
            call = api.createSchedulePayment(request);
        }
        BaseActivity.showProgressDialog(host);
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                SchedulerProvider.background()).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(host) {
            @Override
            public final void onSuccess(Object response, String message) {
                BaseActivity.dismissProgressDialog();
                BaseActivity.showMessageDialog(request.scheduleName, message, host, null);
            }

            @Override
            public final void onError(ResponseMeta error) {
                BaseActivity.dismissProgressDialog();
                host.submitButton.setClickable(true);
                host.submitButton.setEnabled(true);
                host.submitButton.setBackgroundColor(-14474461);
            }
        }));
    }
}
