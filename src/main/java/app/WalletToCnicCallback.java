/*
 * Completes a wallet-to-CNIC transfer for an o.TransferFormActivity host. On success it closes the
 * dialog and progress and stops the request monitor. It formats the fee from the response through
 * a reflectively resolved method cached under a fixed key, then shows a receipt carrying the
 * receiver's mobile and CNIC under code 103. On error it only closes the progress dialog and the
 * fragment.
 */
package app;

import android.app.Activity;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import o.BankTransferActivity;
import o.ResponseMeta;
import o.TransferFormActivity;

final class WalletToCnicCallback  extends ApiResponseObserver {
private TransferFormActivity transferActivity;
private ConfirmationFragment owner;
  WalletToCnicCallback(ConfirmationFragment owner,Activity activity, TransferFormActivity transferActivity) {
    super(activity);
    this.owner = owner;
    this.transferActivity = transferActivity;

}

@Override
public final void onSuccess(Object obj,String transactionCode) {
    // The host must be an o.TransferFormActivity, the class imported here, or the cast throws.
    BankTransferActivity.handleResponseCode(this.owner.activity,
			((TransferFormActivity)owner.activity).parentView,transactionCode);
    this.owner.dismiss();

    // obj must be a TransactionDetails.
    TransactionDetails transferBeneficiaryResponse = (TransactionDetails) obj;
    TransferFormActivity.dismissProgressDialog();
    this.transferActivity.requestMonitor.stop();

    ReceiptDetails sb = new ReceiptDetails();

    sb.trxType = this.owner.trxType;
    sb.trxId = transferBeneficiaryResponse.cnicWalletTxnDetailsBean.transactionID;
    sb.amount = Double.valueOf(this.owner.amount);
    sb.showAddFavouriteButton = true;
    // Taken from the server response rather than the fee the user confirmed, and truncated to a
    // whole number by longValue(). For example, 12.75 becomes 12. A null fee throws
    // NullPointerException.
    long feeValue = transferBeneficiaryResponse.cnicWalletTxnDetailsBean.fee.longValue();
    // The fee text comes from a method that is looked up reflectively and cached under a fixed key
    String feeText;
    try {
        Object[] args = {feeValue};
        // The first success resolves the method and stores it. Later successes reuse it. Failures,
        // including exceptions thrown inside the invoked method, are unwrapped and rethrown
        // unchecked.
        Object method = ReflectionSupport.methodCache.get(-1486408287);
        if (method == null) {
            char first = (char) (android.os.Process.getGidForName("") + 1);
            int second = 31 - ExpandableListView.getPackedPositionGroup(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            method = ((Class) ReflectionSupport.resolveClass(first, second,
                    87 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                    .getMethod("dispatchDisplayHint", long.class);
            ReflectionSupport.methodCache.put(-1486408287, method);
        }
        // Static invocation with the long boxed in args. The result must be a String for this cast
        // to succeed.
        feeText = (String) ((Method) method).invoke(null, args);
    } catch (Throwable e) {
        Throwable cause = e.getCause();
        throw sneakyThrow(cause != null ? cause : e);
    }
    sb.fee = feeText;
    // In this flow the second constructor's accountNumber holds the receiver's mobile number and
    // cnic holds the receiver's CNIC.
    sb.receiverMobile = this.owner.accountNumber;
    sb.receiverCnic = this.owner.cnic;
    sb.date = transferBeneficiaryResponse.cnicWalletTxnDetailsBean.requestDate;
   sb.strKey = this.owner.strKey;

   this.transferActivity.showReceiptDialog(this.owner.activity,sb, 103);
}

@Override
public final void onError(ResponseMeta error) {
    TransferFormActivity.dismissProgressDialog();
    this.owner.dismiss();
}

/**
 * The generic type parameter lets a checked Throwable escape without a throws clause. The
 * RuntimeException return type lets the caller write "throw sneakyThrow(...)".
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
