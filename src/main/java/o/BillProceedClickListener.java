package o;

import android.os.SystemClock;
import android.view.View;

import app.ApiResponseObserver;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Proceed button of the bill details sheet (DetailsFormFragment): pays the bill that the lookup
 * returned, at most once per 500 ms. BillPaymentCallback fills the sheet, so its fields hold the
 * bill's values: reference is the invoice id, chargesAmount the amount after the due date,
 * accountName the due date and timestamp the biller id.
 */
final class BillProceedClickListener implements View.OnClickListener {
    private DetailsFormFragment fragment;

    BillProceedClickListener(DetailsFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final BaseActivity host = (BaseActivity) fragment.activity;
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        // The callbacks re-enable the button when the payment fails.
        fragment.proceedButton.setClickable(false);
        fragment.proceedButton.setEnabled(false);
        fragment.proceedButton.setBackgroundColor(-2894893);
        BillDetails bill = new BillDetails();
        bill.invoiceId = fragment.reference;
        bill.amountAfterDueDate = fragment.chargesAmount;
        bill.dueDate = fragment.accountName;
        bill.billAmountToBePaid = fragment.enteredAmount;
        bill.consumerMsisdn = fragment.customerName;
        bill.billerId = fragment.timestamp;
        bill.transactionChannel = "20";
        BaseActivity.showProgressDialog(host);
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(host).billPaymentTransaction(bill), SchedulerProvider.background())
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
