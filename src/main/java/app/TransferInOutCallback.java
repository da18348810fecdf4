/*
 * Completes a transfer started from the app TransferFormActivity using the first constructor's
 * fields. That constructor leaves several fields null, so this path checks for null before parsing
 * or copying. The error path closes the progress dialog and the fragment.
 */
package app;

import android.app.Activity;
import o.BankTransferActivity;
import o.ResponseMeta;

/**
 * Completion callback for the TransferFormActivity flow; it shows the receipt under code 105.
 */
final class TransferInOutCallback extends ApiResponseObserver {
    private ConfirmationFragment owner;
    private TransferFormActivity form;
    TransferInOutCallback(ConfirmationFragment owner, Activity activity,TransferFormActivity form) {
        super(activity);
        this.owner = owner;
        this.form = form;
    }
    @Override
    public final void onSuccess(Object obj,String transactionCode) {
        // The cast requires the host to be the app TransferFormActivity, not
        // o.TransferFormActivity.
        BankTransferActivity.handleResponseCode(this.owner.activity,
				((TransferFormActivity)owner.activity).parentView,transactionCode);

        this.owner.dismiss();

        o.TransferInOutTransactionResponse transferBeneficiaryResponse = (o.TransferInOutTransactionResponse) obj;
        ReceiptDetails sb = new ReceiptDetails();

        // The transaction id arrives as text. It is parsed only when present and throws
        // NumberFormatException if it is not a valid long.
        if (transferBeneficiaryResponse.transferInAndOutBean.transactionId != null) {
            sb.trxId = Long.parseLong(transferBeneficiaryResponse.transferInAndOutBean.transactionId);
        }
        // In this flow displayAmount becomes the receipt's trxType, with "" standing in for null.
        sb.trxType = this.owner.displayAmount == null ? "" : this.owner.displayAmount;
        if (this.owner.amount != null) {
            sb.amount = Double.valueOf(this.owner.amount);
        }
        // A missing fee is shown as "0" rather than left null.
        sb.fee = this.owner.fee == null ? "0" : this.owner.fee;
        sb.date = transferBeneficiaryResponse.transferInAndOutBean.requestDate;
        sb.strKey = this.owner.strKey;
        // useCaseId and trxTypeNo are set only by the first constructor, which is why this flow
        // alone copies them.
        sb.useCaseId = this.owner.useCaseId;
        sb.transferInAndOutBank = this.owner.bankName;
        sb.trxTypeNo = this.owner.trxTypeNo;
        sb.receiverAccount = this.owner.receiverAccount;
        this.form.showReceiptDialog(this.owner.activity,sb, 105);
    }

    @Override
    public final void onError(ResponseMeta error) {
        TransferFormActivity.dismissProgressDialog();
        this.owner.dismiss();
    }
}
