package app;

import android.os.SystemClock;
import android.view.View;

import o.AndroidExecutorsUIThreadExecutor;
import o.BillPaymentCallback;
import o.GifImageView;
import o.PaymentRequest;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Submit button of BillPaymentFormActivity outside schedule mode, at most once per 500 ms: looks
 * the bill up for the chosen company, consumer code and mobile number. BillPaymentCallback then
 * opens the bill details sheet, or gives the button back when the lookup fails.
 */
final class BillFormSubmitClickListener implements View.OnClickListener {
    private BillPaymentFormActivity activity;

    BillFormSubmitClickListener(BillPaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BillPaymentFormActivity host = this.activity;
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        PaymentRequest request = new PaymentRequest();
        request.billerId = Long.parseLong(host.companyId);
        request.channelId = 20;
        request.consumerMsisdn = host.phoneField.getText().toString();
        request.consumerNumber = host.codeField.getText().toString();
        request.compName = host.companyName;
        request.menuCategoryId = host.categoryId;
        request.transferFlag = true;
        host.submitButton.setClickable(false);
        host.submitButton.setEnabled(false);
        host.submitButton.setBackgroundColor(-2894893);
        BaseActivity.showProgressDialog(host);
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(host).billInquiry(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new BillPaymentCallback(host, host, host, request, host.isPartial, Boolean.FALSE,
                        host.companyName, host.companyId, null, null, host.submitButton)));
    }
}
