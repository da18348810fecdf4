/*
 * Completes a customer-to-customer transfer started from the confirmation dialog. On success it
 * processes the response code, closes the dialog and progress, stops the host's request monitor,
 * and builds a receipt from the response plus the owner fragment's fields. It then asks the
 * CustomerTransferActivity to show it under code 101. On error it only closes the progress dialog
 * and the fragment.
 */
package app;

import android.app.Activity;
import o.CustomerTransactionResponse;
import o.BankTransferActivity;
import o.ResponseMeta;

final class CustomerTransactionCallback extends ApiResponseObserver {
    private ConfirmationFragment owner;
    private CustomerTransferActivity transferActivity;

    CustomerTransactionCallback(ConfirmationFragment owner, Activity v, CustomerTransferActivity transferActivity) {
        super(v);
        this.owner = owner;
        this.transferActivity = transferActivity;
    }
    @Override
    public final void onSuccess(Object obj,String transactionCode) {
        // The cast requires owner.activity to be a CustomerTransferActivity; any other host throws
        // ClassCastException before the dialog is dismissed.
        BankTransferActivity.handleResponseCode(this.owner.activity,
				((CustomerTransferActivity)owner.activity).parentView, transactionCode);

        this.owner.dismiss();

        CustomerTransactionResponse cashTransferResponse = (CustomerTransactionResponse) obj;
        CustomerTransferActivity.dismissProgressDialog();
        this.transferActivity.requestMonitor.stop();
        ReceiptDetails sb = new ReceiptDetails();

        sb.trxType = this.owner.trxType;
        sb.trxId = cashTransferResponse.customerToCustomerBean.transactionId;
        // Double.valueOf throws on a null or non-numeric amount string, for example "1,000".
        sb.amount = Double.valueOf(this.owner.amount);
        // displayAmount holds the receiver's name in this flow, as set through the second
        // constructor.
        sb.receiverName = this.owner.displayAmount;
        sb.receiverAccount = this.owner.accountNumber;
        sb.fee = this.owner.fee;
        sb.showAddFavouriteButton = true;
        sb.date = cashTransferResponse.customerToCustomerBean.requestDate;
        // String.valueOf turns a null key into the text "null" rather than null.
        sb.strKey = String.valueOf(this.owner.strKey);

        this.transferActivity.showReceiptDialog(this.owner.activity,sb, 101);
    }

    @Override
    public final void onError(ResponseMeta error) {
        CustomerTransferActivity.dismissProgressDialog();
        this.owner.dismiss();
    }
}
