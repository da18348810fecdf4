/*
 * Handles the answer to a donation payment. On success it hides the progress UI, closes the sheet
 * and builds a ReceiptData from donationTransactionDetailsBean. The fee is formatted through a
 * static method that is resolved by reflection once and then cached in
 * ReflectionSupport.methodCache. The sheet's title and subtitle are appended to the shared
 * companyList, and DonationActivity shows the receipt with code 600. On error the pay button is
 * re-enabled and the sheet is closed. Exceptions raised inside the reflective call are rethrown
 * unchecked through sneakyThrow.
 */
package app;

import core.ReflectionSupport;
import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class DonationReceiptCallback extends ApiResponseObserver {

   private PaymentConfirmFragment owner;

    private DonationActivity donationActivity;

    private ArrayList companyList;

    DonationReceiptCallback(PaymentConfirmFragment owner, Activity activity, DonationActivity donationActivity, ArrayList companyList) {
        super(activity);
        this.owner = owner;
        this.donationActivity = donationActivity;
        this.companyList = companyList;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        // The trxType comes from the hosting activity, which this cast requires to be a
        // DonationActivity.
        BaseActivity.handleTransactionResult((BaseActivity) this.owner.activity, ((DonationActivity) this.owner.activity).trxType, message);
        DonationResponse donationResponse = (DonationResponse) response;
        DonationActivity.dismissProgressDialog();
        this.donationActivity.progressView.hide();
        this.owner.closeScreen();
        String fee = donationResponse.donationTransactionDetailsBean.fee;
        ReceiptData receipt = new ReceiptData();
        receipt.trxId = donationResponse.donationTransactionDetailsBean.transactionId;
        receipt.amount = Double.valueOf(this.owner.amount);
        receipt.trxType = this.donationActivity.trxType;
        String formattedFee;
        // A null or empty fee becomes "0" without any reflective call; otherwise the fee must be
        // an integer string, since "25" parses to 25L but "25.5" makes Long.valueOf throw.
        if (fee != null && !fee.isEmpty()) {
            long feeValue = Long.valueOf(fee).longValue();
            try {
                // The Method is looked up under a fixed key, so only the first success pays for
                // resolveClass and getMethod, and later ones reuse it.
                Object method = ReflectionSupport.methodCache.get(-1486408287);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - android.os.Process.getGidForName("")),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 86))
                            .getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, method);
                }
                // A null receiver means a static method is called, with the fee boxed as a Long.
                formattedFee = (String) ((Method) method).invoke(null, new Object[]{feeValue});
            } catch (Throwable e) {
                // Reflection wraps the callee's exception as the cause, so it is unwrapped and the
                // original exception reaches the caller.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } else {
            formattedFee = "0";
        }
        receipt.fee = formattedFee;
        receipt.showAddFavouriteButton = true;
        this.companyList.add(this.owner.title);
        this.companyList.add(this.owner.subtitle);
        receipt.company = this.companyList;
        receipt.date = donationResponse.donationTransactionDetailsBean.requestDate;
        // The receipt code is fixed at 600 here, whereas the bill flow passes the sheet's
        // receiptCode.
        this.donationActivity.showReceiptDialog(this.owner.activity, receipt, 600);
    }

    @Override
    public final void onError(ResponseMeta error) {
        DonationActivity.dismissProgressDialog();
        BaseActivity baseActivity = (BaseActivity) this.owner.activity;
        PaymentConfirmFragment fragment = this.owner;
        fragment.payButton.setClickable(true);
        fragment.payButton.setEnabled(true);
        fragment.payButton.setBackgroundColor(-14474461);
        this.owner.closeScreen();
    }

    /**
     * The cast to T is erased, so the given Throwable is thrown as-is, checked or not. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * that the branch ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
