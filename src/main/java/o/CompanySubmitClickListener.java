package o;

import android.os.SystemClock;
import android.view.View;

import app.ApiResponseObserver;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Submit button of CompanyPaymentActivity, at most once per 500 ms. In schedule mode it saves the
 * schedule (an update when the form was opened on a saved one), with the fields in the places the
 * form's prefill reads them from: reserveField1 the company id, reserveField2 the company name.
 * Otherwise it pays the entered amount to the company.
 */
final class CompanySubmitClickListener implements View.OnClickListener {
    private CompanyPaymentActivity activity;

    CompanySubmitClickListener(CompanyPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final CompanyPaymentActivity host = this.activity;
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        // The callbacks re-enable the button when the request fails.
        host.submitButton.setClickable(false);
        host.submitButton.setEnabled(false);
        host.submitButton.setBackgroundColor(-2894893);
        ApiService api = MenuNavigator.service(host);
        getNotification call;
        if (host.scheduleCheck) {
            ScheduledPayment request = new ScheduledPayment();
            request.scheduleName = host.scheduleNameText;
            request.frequency = host.selectedFrequency;
            request.startDate = host.isoFromDate;
            request.expiryDate = host.isoToDate;
            request.menuCategoryId = String.valueOf(host.categoryId);
            request.amount = host.amountText;
            request.reserveField1 = String.valueOf(host.companyId);
            request.reserveField2 = host.companyName;
            if (host.schedule != null) {
                request.id = host.schedule.id;
                call = api.updateSchedulePayment(request);
            } else {
                call = api.createSchedulePayment(request);
            }
        } else {
            BillDetails payment = new BillDetails();
            payment.billerId = host.companyId;
            payment.billAmountToBePaid = host.amountText;
            payment.transactionChannel = "20";
            call = api.billPaymentTransaction(payment);
        }
        BaseActivity.showProgressDialog(host);
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                SchedulerProvider.background()).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(host) {
            @Override
            public final void onSuccess(Object response, String message) {
                BaseActivity.dismissProgressDialog();
                BaseActivity.showMessageDialog(host.companyName, message, host, null);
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
