package o;

import android.view.View;

import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Action button of the OTP dialog: sends the transaction's reference number with the typed OTP
 * to cashPickupIRProcessTransaction. The result goes to ProcessTransactionCallback, which shows
 * the receipt through the host screen.
 */
final class ActionButtonClickListener implements View.OnClickListener {

    private OtpDialogFragment owner;

    ActionButtonClickListener(OtpDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CashPickupProcessRequest request = new CashPickupProcessRequest();
        request.referenceNo = owner.transactionDetails.referenceNo;
        request.otp = owner.otpInput.getText().toString();
        BaseActivity.showProgressDialog(owner.activity);
        CompositeDisposable subscriptions = ((BaseActivity) owner.activity).subscriptions;
        ApiService service = MenuNavigator.service(owner.activity);
        getNotification call = service.cashPickupIRProcessTransaction(request);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ProcessTransactionCallback(owner, owner.activity, (BaseActivity) owner.activity)));
    }
}
