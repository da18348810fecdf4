/*
 * Handles the reply to a card-linking submission started from CardLinkFeeFragment. On success it
 * reports the result, hides the progress indicators and shows a receipt built from the response
 * and the fragment's fees. On error it hides the same indicators and makes the fragment's action
 * button usable again.
 */
package o;

import android.app.Activity;
import android.widget.Button;
import app.ApiResponseObserver;
import app.PaymentActivity;
import app.ReceiptData;

final class TransactionSubmitCallback extends ApiResponseObserver {
    private CardLinkFeeFragment feeFragment;
    private PaymentActivity owner;

    @Override
    public final void onSuccess(Object result, String message) {
        PaymentActivity.handleTransactionResult(this.owner, this.feeFragment.transactionType, message);
        GenerateCardResponse response = (GenerateCardResponse) result;
        PaymentActivity.dismissProgressDialog();
        this.owner.loadingView.hide();
        ReceiptData receipt = new ReceiptData();
        receipt.trxId = response.debitCardLinkingBean.transactionId;
        // Linking carries no transfer amount, so the receipt amount is zero.
        receipt.amount = Double.valueOf("0");
        // Follows the fragment's rule: a non-empty override wins, otherwise the default fee is
        // used.
        receipt.fee = (this.feeFragment.feeOverride == null || this.feeFragment.feeOverride.equals("")) ? this.feeFragment.defaultFee : this.feeFragment.feeOverride;
        receipt.trxType = this.feeFragment.transactionType;
        receipt.date = response.debitCardLinkingBean.requestDate;
        this.owner.showReceiptDialog(this.owner, receipt, 501);
    }

    TransactionSubmitCallback(CardLinkFeeFragment feeFragment, Activity activity, PaymentActivity owner) {
        super(activity);
        this.feeFragment = feeFragment;
        this.owner = owner;
    }

    @Override
    public final void onError(ResponseMeta error) {
        PaymentActivity.dismissProgressDialog();
        this.owner.loadingView.hide();
        Button button = this.feeFragment.actionButton;
        // The button is made clickable and enabled again so the user can retry the submission.
        button.setClickable(true);
        button.setEnabled(true);
        button.setBackgroundColor(-14474461);
    }
}
