/*
 * Handles the server's answer to a bill payment made from a PaymentConfirmFragment. On success it
 * reports the message, hides the progress UI and closes the sheet. It then builds a ReceiptData
 * from the response's billPaymentBean and the fragment's fields, and asks BillPaymentActivity to
 * show the receipt dialog. On error it re-enables the fragment's pay button and closes the sheet.
 * The companyList it receives is appended to rather than replaced, so the same list also reaches
 * the receipt.
 */
package app;

import o.ResponseMeta;
import o.BillPaymentActivity;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;

import java.util.ArrayList;
import o.PaymentHolder;

final class BillPaymentReceiptCallback extends ApiResponseObserver {

   private PaymentConfirmFragment owner;

    private BillPaymentActivity billPaymentActivity;

    private ArrayList companyList;

    BillPaymentReceiptCallback(PaymentConfirmFragment owner, Activity activity, BillPaymentActivity billPaymentActivity, ArrayList companyList) {
        super(activity);
        this.owner = owner;
        this.billPaymentActivity = billPaymentActivity;
        this.companyList = companyList;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        // The transaction result is reported with the sheet's title before any UI teardown or
        // casting of the response.
        BaseActivity.handleTransactionResult((BaseActivity) this.owner.activity, this.owner.title, message);
        PaymentHolder billResponse = (PaymentHolder) response;
        BillPaymentActivity.dismissProgressDialog();
        this.billPaymentActivity.progressView.hide();
        this.owner.closeScreen();
        ReceiptData receipt = new ReceiptData();
        receipt.trxId = billResponse.billPaymentBean.transactionId;
        // amount holds the text typed into the sheet or copied from its default amount, so "1500"
        // becomes 1500.0; text that is not a number makes Double.valueOf throw.
        receipt.amount = Double.valueOf(this.owner.amount);
        receipt.trxType = this.billPaymentActivity.trxType;
        receipt.fee = billResponse.billPaymentBean.feeAmount;
        receipt.showAddFavouriteButton = true;
        // The title and then extraId as text (42 becomes "42") are added to the shared list; each
        // success appends two more entries.
        this.companyList.add(this.owner.title);
        this.companyList.add(String.valueOf(this.owner.extraId));
        receipt.isPartial = this.owner.isPartial;
        receipt.company = this.companyList;
        receipt.consumerId = this.owner.consumerNo;
        receipt.mobileNo = this.owner.mobileNo;
        receipt.date = billResponse.billPaymentBean.requestDate;
        this.billPaymentActivity.showReceiptDialog(this.owner.activity, receipt, this.owner.receiptCode);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BillPaymentActivity.dismissProgressDialog();
        BaseActivity baseActivity = (BaseActivity) this.owner.activity;
        PaymentConfirmFragment fragment = this.owner;
        // The pay button is put back into the enabled state and colour that onViewCreated uses,
        // before the sheet is closed.
        fragment.payButton.setClickable(true);
        fragment.payButton.setEnabled(true);
        fragment.payButton.setBackgroundColor(-14474461);
        this.owner.closeScreen();
    }
}
