/*
 * Completes an inter-bank or other-bank transfer. The success path closes the dialog and progress
 * and stops the monitor. It then builds a receipt whose account field and category depend on
 * owner.transferType, and shows it through the BankTransferActivity. transferType comes only from
 * the second constructor, so this callback needs that constructor's fragment. The error path
 * closes the progress dialog and the fragment.
 */
package app;

import android.app.Activity;
import o.BankTransferActivity;
import o.ResponseMeta;
import o.InterBankTransferResponse;

final class InterBankTransferCallback extends ApiResponseObserver {
    private ConfirmationFragment owner;
    private BankTransferActivity bankTransferActivity;

    InterBankTransferCallback(ConfirmationFragment owner,Activity v, BankTransferActivity bankTransferActivity) {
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
        // The comparison ignores case and throws NullPointerException if transferType is null.
        // "otherBankAccount" records the account as walletAccount under category 104. Anything
        // else is treated as an inter-bank transfer with category 102.
        if (this.owner.transferType.equalsIgnoreCase("otherBankAccount")) {
            sb.walletAccount = this.owner.accountNumber;
            sb.categoryId = 104;
        } else {
            sb.ibftChk = true;
            sb.receiverAccount = this.owner.receiverAccount;
            sb.categoryId = 102;
        }

        sb.trxType = this.owner.trxType;
        sb.receiverName = (this.owner.displayAmount == null || this.owner.displayAmount.isEmpty()) ? "" : this.owner.displayAmount;
        sb.showAddFavouriteButton = true;
        // bankName holds the constructor's bankTitle and secondBank its bankName, so the list gets
        // the title first. The same list object becomes sb.bank.
        this.owner.bankNames.add(this.owner.bankName);
        this.owner.bankNames.add(this.owner.secondBank);
        sb.bank = this.owner.bankNames;
        sb.amount = Double.valueOf(this.owner.amount);
        sb.fee = this.owner.fee;
        sb.strKey = this.owner.strKey;

        // This choice is case-sensitive, unlike the category choice above. "bankAccount" gives
        // code 102 and "otherBankAccount" gives 104, but "BankAccount" gives category 102 with
        // code 104.
        this.bankTransferActivity.showReceiptDialog(this.owner.activity,sb,!this.owner.transferType.equals("bankAccount") ? 104 : 102);

    }

    @Override
    public final void onError(ResponseMeta error) {
        BankTransferActivity.dismissProgressDialog();
        this.owner.dismiss();
    }
}
