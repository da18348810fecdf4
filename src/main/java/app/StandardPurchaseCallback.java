/*
 * Handles the server reply to a purchase confirmed from a StandardPaymentActivity. On success it
 * closes the progress dialog and the confirm sheet, shows the message, and builds a receipt from
 * the fragment's fields and the response's bundle id, date and transaction id. It then asks the
 * activity to display the receipt. On error it re-enables the fragment's action button for another
 * attempt.
 */
package app;

import android.app.Activity;

import java.util.ArrayList;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class StandardPurchaseCallback extends ApiResponseObserver {

    private ConfirmPaymentFragment confirmFragment;
    private StandardPaymentActivity paymentActivity;

    StandardPurchaseCallback(final ConfirmPaymentFragment fragment, Activity activity, StandardPaymentActivity bottomSheetDialogFragment) {
        super(activity);
        this.confirmFragment = fragment;
        this.paymentActivity = bottomSheetDialogFragment;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        // The message is skipped when the fragment holds no activity; the sheet is still
        // dismissed.
        if (confirmFragment.activity != null) {
            PaymentActivity.showResultMessage(confirmFragment.activity, paymentActivity.screenTitle, message);
        }
        paymentActivity.confirmSheet.dismissSheet();
        // A response of any other type throws ClassCastException here.
        BundlePurchaseResponse paymentResponse = (BundlePurchaseResponse) response;
        ReceiptData request = new ReceiptData();
        // Throws NumberFormatException if the amount text is not numeric.
        request.amount = Double.valueOf(confirmFragment.amount);
        request.showAddFavouriteButton = false;
        request.trxType = confirmFragment.transactionType;
        request.mobileNo = confirmFragment.mobileNumber;
        request.fee = "0";
        // The list is rebuilt as reference, then reserveValue, replacing any earlier contents.
        confirmFragment.companyList = new ArrayList<>();
        confirmFragment.companyList.add(confirmFragment.reference);
        confirmFragment.companyList.add(String.valueOf(confirmFragment.reserveValue));
        request.company = confirmFragment.companyList;
        request.SuperCardBundleId = String.valueOf(paymentResponse.bundlesTransactionBean.bundleId);
        // Validity is the text on screen, which is the part of location after the first colon as
        // set in onViewCreated. It therefore needs the fragment's view to exist.
        request.SuperCardValidity = String.valueOf(confirmFragment.subtitleView.getText());
        request.date = paymentResponse.bundlesTransactionBean.requestDate;
        request.trxId = paymentResponse.bundlesTransactionBean.transactionId;
        request.isRestricted = confirmFragment.isRestricted;
        paymentActivity.showReceiptDialog(paymentActivity, request, 400);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        ConfirmPaymentFragment confirmFragment = this.confirmFragment;
        // Undoes the disabling done on confirm, allowing the request to be retried.
        confirmFragment.actionButton.setClickable(true);
        confirmFragment.actionButton.setEnabled(true);
        confirmFragment.actionButton.setBackgroundColor(0xFF232323);
    }

}
