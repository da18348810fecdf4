package app;

import android.os.SystemClock;
import android.view.View;

import o.AndroidExecutorsUIThreadExecutor;
import o.BaseRequest;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The pay button of the QR payment screen: it asks the server for the payment's SMS OTP;
 * CupOtpCallback then listens for the SMS and shows the OTP dialog, whose code goes out with
 * the payment. Taps within 500 ms of the last one are ignored.
 */
final class PayButtonClickListener implements View.OnClickListener {
    private QrPaymentActivity activity;

    PayButtonClickListener(QrPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QrPaymentActivity activity = this.activity;
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).cupOtp(new BaseRequest()), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new CupOtpCallback(activity, activity)));
    }
}
