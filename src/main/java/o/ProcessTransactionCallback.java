/*
 * Handles the reply to the process-transaction call. On success it notifies the host activity's
 * transaction listener. When the reply carries a non-zero transaction id, it also clears the
 * stored remittance request, builds a ReceiptDetails from the dialog's values and asks the
 * callback activity to show the receipt. An error stops the dialog's countdown, shows resend and
 * logs the error.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import android.app.Activity;
import android.text.AndroidCharacter;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;
import pk.ixrorix.com.util.AppLifecycleObserver;

final class ProcessTransactionCallback extends ApiResponseObserver {

    private OtpDialogFragment owner;
    /**
     * Shows the receipt. owner.activity must also be a BaseActivity, since it is cast to one on
     * success.
     */
    private BaseActivity callback;

    ProcessTransactionCallback(OtpDialogFragment owner, Activity activity, BaseActivity callback) {
        super(activity);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object response, String tag) {
        BaseActivity.dismissProgressDialog();
        ((BaseActivity) owner.activity).transactionListener.onTransactionSuccess();

        ProcessTransactionResponse response1 = (ProcessTransactionResponse) response;
        if (response1 != null) {

            // A zero transaction id produces no receipt.
            if (response1.processTransactionResponseBean.transactionId != 0) {


                // The pending remittance request held by MainApplication is cleared once the
                // transaction has an id.
                if (MainApplication.getRemittanceRequest() != null) {
                    MainApplication.setRemittanceRequest((RemittanceRequest) null);
                }
                ReceiptDetails transactionDetails = new ReceiptDetails();
                transactionDetails.trxId = response1.processTransactionResponseBean.transactionId;
                transactionDetails.trxType = owner.trxType;
                transactionDetails.senderName = owner.transactionDetails.senderName;
                transactionDetails.senderCountryName = owner.transactionDetails.senderCountryName;
                transactionDetails.receiverName = owner.transactionDetails.receiverName;
                transactionDetails.receiverCnic = owner.transactionDetails.receiverCNIC;
                transactionDetails.remittanceCompany = owner.transactionDetails.remittanceCompany;
                transactionDetails.referenceNo = owner.transactionDetails.referenceNo;
                long amount = owner.transactionDetails.amount.longValue();
                String amountString;
                try {
                    // The helper method is looked up by reflection and cached by key
                    Object amountMethod = ReflectionSupport.methodCache.get(-1486408287);
                    if (amountMethod == null) {
                        char c = (char) Gravity.getAbsoluteGravity(0, 0);
                        int i = 79 - AndroidCharacter.getMirror('0');
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        amountMethod = ((Class<?>) ReflectionSupport.resolveClass(c, i,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 86))
                                .getMethod("dispatchDisplayHint", long.class);
                        ReflectionSupport.methodCache.put(-1486408287, amountMethod);
                    }
                    // The helper's result is cast to String here and then parsed by
                    // Double.valueOf.
                    amountString = (String) ((Method) amountMethod).invoke(null, new Object[]{amount});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                double amountValue = Double.valueOf(amountString).doubleValue();
                transactionDetails.amount = amountValue;
                // Parsed value plus the raw long fee, truncated to a long. For example, 99.5
                // plus 5 gives "104".
                transactionDetails.totalAmount = String.valueOf((long) (amountValue + owner.transactionDetails.fee.longValue()));
                // The receipt's fee is the dialog's fee string, while the total above uses the
                // long transactionDetails.fee.
                transactionDetails.fee = owner.fee;
                callback.showReceiptDialog(owner.activity, transactionDetails, 2400);
            }
        }
    }


    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        BaseActivity.dismissProgressDialog();

        // Same fallback as a failed OTP request: stop the countdown and let the user resend.
        owner.countDownTimer.cancel();
        owner.resendView.setVisibility(View.VISIBLE);
        owner.timerView.setVisibility(View.GONE);
        Log.d(AppLifecycleObserver.TAG, "onFailure: " + error);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable passes through unchanged.
        throw (T) thrown;
    }
}
