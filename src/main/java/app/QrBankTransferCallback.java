/*
 * Completes a QR-initiated bank transfer and shows its receipt under code 2000.
 * ConfirmationFragment uses the same value to hide most rows. It follows the same success steps as
 * the inter-bank callback, but the receipt carries no bank list, no favourite button and no
 * account fields. The error path closes the progress dialog and the fragment.
 */
package app;

import android.app.Activity;
import o.BankTransferActivity;
import o.ResponseMeta;
import o.InterBankTransferResponse;

final class QrBankTransferCallback extends ApiResponseObserver {
    private ConfirmationFragment owner;
    private BankTransferActivity bankTransferActivity;

    QrBankTransferCallback(ConfirmationFragment owner, Activity v, BankTransferActivity bankTransferActivity) {
        super(v);
        this.owner = owner;
        this.bankTransferActivity = bankTransferActivity;
    }
    @Override
    public final void onSuccess(Object obj,String transactionCode) {
        BankTransferActivity.handleResponseCode(this.owner.activity,
				((BankTransferActivity)owner.activity).parentView,transactionCode);
        this.owner.dismiss();
        InterBankTransferResponse transferBeneficiaryResponse =  (InterBankTransferResponse) obj;
        BankTransferActivity.dismissProgressDialog();
        this.bankTransferActivity.requestMonitor.stop();
        ReceiptDetails sb = new ReceiptDetails();

        sb.trxId = transferBeneficiaryResponse.financialTransactionBean.transactionId;
        sb.date = transferBeneficiaryResponse.financialTransactionBean.requestDate;
        // transferType must be non-null here. Of this branch only categoryId survives, because
        // both account fields are reset to null further down.
        if (this.owner.transferType.equalsIgnoreCase("otherBankAccount")) {
            sb.walletAccount = this.owner.accountNumber;
            sb.categoryId = 104;
        } else {
            sb.receiverAccount = this.owner.receiverAccount;
            sb.categoryId = 102;
        }

        sb.trxType = this.owner.trxType;
        sb.receiverName = (this.owner.displayAmount == null || this.owner.displayAmount.isEmpty()) ? "" : this.owner.displayAmount;
        // Unlike the other flows, a QR receipt offers no add-to-favourites button.
        sb.showAddFavouriteButton = false;
        sb.bank = null;
        sb.amount = Double.valueOf(this.owner.amount);
        sb.fee = this.owner.fee;

        sb.strKey = this.owner.strKey;

        // Runs after the branch, so the receipt ends with both account fields null whichever
        // category was chosen.
        sb.walletAccount = null;
        sb.receiverAccount = null;

        this.bankTransferActivity.showReceiptDialog(this.owner.activity,sb,2000);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BankTransferActivity.dismissProgressDialog();
        this.owner.dismiss();
    }
}
