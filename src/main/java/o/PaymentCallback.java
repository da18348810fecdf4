/*
 * Handles the invoice response for handleSubmit. On success it dismisses progress and builds a
 * ConfirmationFragment from the response's fee, after-due amount, consumer number and invoice id,
 * plus the form's values. It shows the fragment as non-dismissible and posts a PostPaymentRunnable
 * after 100 ms. On error it dismisses progress and re-enables submit. Whether the activity's
 * billDetails is set decides where the category, biller and schedule details come from.
 */
package o;

import android.app.Activity;
import android.os.Handler;
import android.widget.Button;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import app.BillPaymentDetails;

final class PaymentCallback extends ApiResponseObserver {
    final BillPaymentActivity billPaymentActivity;
    private PaymentRequest paymentRequest;
    private Activity hostActivity;

    /**
     * The first activity goes to the base observer, and the second is the host passed to
     * ConfirmationFragment.
     */
    PaymentCallback(BillPaymentActivity billPaymentActivity, Activity activity, Activity activity2, PaymentRequest paymentRequest) {
        super(activity);
        this.billPaymentActivity = billPaymentActivity;
        this.hostActivity = activity2;
        this.paymentRequest = paymentRequest;
    }

    @Override
    public final void onSuccess(Object obj, String str) {
        // The cast throws ClassCastException if the response is not BillPaymentDetails.
        BillPaymentDetails paymentResponse = (BillPaymentDetails) obj;
        BaseActivity.dismissProgressDialog();
        ConfirmationFragment paymentData;
        // An edited schedule parses category and biller ids from billDetails strings, and
        // Integer.valueOf throws if either is not numeric. It reads the name, company and number
        // from the fields, and passes the schedule's id.
        if (this.billPaymentActivity.billDetails != null) {
            paymentData = new ConfirmationFragment(this.hostActivity, paymentResponse.feeAmount, paymentResponse.amountAfterDueDate, paymentResponse.consumerNumber, paymentResponse.invoiceId, this.billPaymentActivity.amountField.getText().toString(), this.billPaymentActivity.companyNameField.getText().toString(), this.billPaymentActivity.consumerNumberField.getText().toString(), Integer.valueOf(this.billPaymentActivity.billDetails.menuCategoryId).intValue(), Integer.valueOf(this.billPaymentActivity.billDetails.reserveField3).intValue(), this.billPaymentActivity.billDetails.menuName, this.billPaymentActivity.isScheduled, this.billPaymentActivity.scheduleNameField.getText().toString(), this.billPaymentActivity.frequency, this.billPaymentActivity.startDate, this.billPaymentActivity.expiryDate, this.billPaymentActivity.billDetails.id);
        } else {
            // A new payment uses the activity's stored values and the request's billerId, and
            // passes null where an edited schedule passes its id.
            paymentData = new ConfirmationFragment(this.hostActivity, paymentResponse.feeAmount, paymentResponse.amountAfterDueDate, paymentResponse.consumerNumber, paymentResponse.invoiceId, this.billPaymentActivity.amountField.getText().toString(), this.billPaymentActivity.companyName, this.billPaymentActivity.consumerNumberField.getText().toString(), this.billPaymentActivity.categoryId, this.paymentRequest.billerId, this.billPaymentActivity.categoryName, this.billPaymentActivity.isScheduled, this.billPaymentActivity.scheduleName, this.billPaymentActivity.frequency, this.billPaymentActivity.startDate, this.billPaymentActivity.expiryDate, null);
        }
        paymentData.setDismissible(false);
        paymentData.showDialog(this.billPaymentActivity.getSupportFragmentManager(), paymentData.getTag());
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one.
        new Handler().postDelayed(new PostPaymentRunnable(this), 100);
    }

    @Override
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
        // The button is re-enabled with the enabled colour, without rechecking the activity's
        // validity flags.
        Button button = this.billPaymentActivity.submitButton;
        button.setClickable(true);
        button.setEnabled(true);
        button.setBackgroundColor(-14474461);
    }
}
