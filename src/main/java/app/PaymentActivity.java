package app;

import android.app.Activity;

import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.ScheduledPayment;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.getNotification;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The payment form that a decoded Raast QR opens (QrActivity hands it the decoded payment), and
 * the screen that the payment confirmation reports its result on.
 */
public class PaymentActivity extends BaseActivity {

    /** The title that a payment's result message is shown under. */
    public String screenTitle;

    /** The confirmation sheet whose request is in flight; closed once the request is accepted. */
    public PromptFragment confirmSheet;

    /** The progress bar shown while a card-link request is out; its callback hides it. */
    public androidx.core.widget.ContentLoadingProgressBar loadingView;

    /** The decoded payment that QrActivity hands over; its purpose picks the purpose row (o.PurposeSelector). */
    public o.PaymentModel payment;

    /** The purpose-of-payment spinner: a hint row, then the cached purpose codes in order. */
    public android.widget.Spinner purposeSpinner;

    /**
     * Sends a new scheduled payment that a confirmation sheet built. The flag is passed on as the
     * callers give it and changes nothing here.
     */
    public void submitReceiptRequest(ScheduledPayment request, PromptFragment sheet, Activity activity, Boolean flag) {
        send(MenuNavigator.service(activity).createSchedulePayment(request), sheet, activity);
    }

    /** Sends a change to the scheduled payment whose id the request carries. */
    public void submitRequest(ScheduledPayment request, PromptFragment sheet, Activity activity) {
        send(MenuNavigator.service(activity).updateSchedulePayment(request), sheet, activity);
    }

    private void send(getNotification call, PromptFragment sheet, Activity activity) {
        this.confirmSheet = sheet;
        showProgressDialog(activity);
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ScheduleResultObserver(this, activity)));
    }

    /** Shows a payment's result message under the screen's title. */
    public static void showResultMessage(Activity activity, String title, String message) {
        BaseActivity.showMessageDialog(title, message, activity, null);
    }
}
