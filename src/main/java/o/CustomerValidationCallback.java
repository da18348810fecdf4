package o;

import android.widget.Button;
import app.ApiResponseObserver;
import app.MenuNavigator;
import java.util.function.BiConsumer;
import java.util.function.LongConsumer;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The payment check before a confirmation: the server's fee goes to the screen, with the
 * discounted fee as well when there is a discount. A failure makes the button usable again.
 */
public final class CustomerValidationCallback extends ApiResponseObserver {
    private final Button button;
    private final LongConsumer showFee;
    private final BiConsumer<Long, Long> showDiscountedFee;

    CustomerValidationCallback(BaseActivity activity, Button button, LongConsumer showFee,
            BiConsumer<Long, Long> showDiscountedFee) {
        super(activity);
        this.button = button;
        this.showFee = showFee;
        this.showDiscountedFee = showDiscountedFee;
    }

    /** Sends the check with the button held off and the progress dialog up. */
    static void submit(BaseActivity activity, CustomerValidationRequest request, Button button,
            LongConsumer showFee, BiConsumer<Long, Long> showDiscountedFee) {
        button.setClickable(false);
        button.setEnabled(false);
        BaseActivity.showProgressDialog(activity);
        ApiService service = MenuNavigator.service(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                service.payCustomerValidation(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new CustomerValidationCallback(activity, button, showFee, showDiscountedFee)));
    }

    @Override
    protected void onSuccess(Object data, String message) {
        BaseActivity.dismissProgressDialog();
        CustomerValidationResponse response = (CustomerValidationResponse) data;
        if (response.discountAmount > 0) {
            showDiscountedFee.accept(response.transactionFee, response.transactionFee - response.discountAmount);
        } else {
            showFee.accept(response.transactionFee);
        }
    }

    @Override
    protected void onError(ResponseMeta meta) {
        BaseActivity.dismissProgressDialog();
        button.setClickable(true);
        button.setEnabled(true);
        button.setBackgroundColor(0xff232323);
    }
}
