/*
 * Finishes a CUP payment. On success it reports the result, closes the OTP dialog and progress
 * indicator, greys out the pay button, and shows a receipt built from the response and the
 * activity's current amount, tip and fee. On error it only closes the two dialogs. Both paths call
 * otpDialog.dismiss(), so CupOtpCallback must already have created the dialog.
 */
package app;

import android.app.Activity;

import java.util.ArrayList;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class CupPaymentCallback extends ApiResponseObserver {
    private QrPaymentActivity qrActivity;

    CupPaymentCallback(QrPaymentActivity resource, Activity activity) {
        super(activity);
        qrActivity = resource;
    }

    @Override
    public void onSuccess(Object t, String message) {
        BaseActivity.handleTransactionResult(qrActivity, qrActivity.trxType, message);
        qrActivity.otpDialog.dismiss();
        BaseActivity.dismissProgressDialog();
        CupPaymentResponse resp = (CupPaymentResponse) t;
        // Locks the pay button so the payment isn't sent twice; editing the amount or tip
        // afterwards re-enables it through onTextChanged.
        qrActivity.refreshHandler.refresh();
        ReceiptData receipt = new ReceiptData();
        receipt.trxType = qrActivity.trxType;
        receipt.paymentMode = "EMV";
        receipt.trxId = resp.cupPayment.txnId;
        // transactionAmount holds the amount field's text, so it must parse as a double here.
        receipt.amount = Double.valueOf(qrActivity.transactionAmount);
        receipt.tipAmount = qrActivity.tipAmount;
        receipt.showAddFavouriteButton = false;

        receipt.fee = QrPaymentActivity.calculateFee(qrActivity);
        receipt.merchantCity = qrActivity.merchantCity;
        receipt.voucherNumber = resp.cupPayment.voucherNumber;
        new ArrayList<>();
        receipt.consumerId = resp.cupPayment.referenceNumber;

        // A non-empty tip field overrides the tipAmount copied above.
        if (qrActivity.tipView.getText() != null && !qrActivity.tipView.getText().toString().isEmpty())
            receipt.tipAmount = qrActivity.tipView.getText().toString();

        receipt.date = resp.cupPayment.dateTime;

        qrActivity.showReceiptDialog(qrActivity, receipt, 0);
    }

    @Override
    public void onError(ResponseMeta e) {
        BaseActivity.dismissProgressDialog();
        qrActivity.otpDialog.dismiss();
    }
}
