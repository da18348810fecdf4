/*
 * Handles the server reply to a purchase confirmed from a CategoryPaymentActivity. On success it
 * closes the progress dialog and the confirm sheet and shows the server message. It then builds a
 * receipt from the fragment's stored fields plus the bundle id, date and transaction id in the
 * response, and passes it to the activity to display. On error it re-enables the fragment's action
 * button so the user can submit again.
 */
package app;

import android.app.Activity;

import java.util.ArrayList;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

final class CategoryPurchaseCallback extends ApiResponseObserver {

    private ConfirmPaymentFragment confirmFragment;
    private CategoryPaymentActivity paymentActivity;

    CategoryPurchaseCallback(ConfirmPaymentFragment fragment, Activity activity, CategoryPaymentActivity paymentActivity) {
        super(activity);
        this.confirmFragment = fragment;
        this.paymentActivity = paymentActivity;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        // The message is shown only while the fragment holds an activity; the sheet is dismissed
        // either way.
        if (confirmFragment.activity != null) {
            PaymentActivity.showResultMessage(confirmFragment.activity, paymentActivity.screenTitle, message);
        }
        paymentActivity.confirmSheet.dismissSheet();
        // The response must be a BundlePurchaseResponse, or this cast throws ClassCastException.
        BundlePurchaseResponse paymentResponse = (BundlePurchaseResponse) response;
        ReceiptData request = new ReceiptData();
        // The amount string is parsed here, so non-numeric text throws NumberFormatException.
        request.amount = Double.valueOf(confirmFragment.amount);
        request.showAddFavouriteButton = false;
        request.trxType = confirmFragment.transactionType;
        request.mobileNo = confirmFragment.mobileNumber;
        // The company list is rebuilt as reference, then reserveValue. A null reserveValue becomes
        // the text "null".
        confirmFragment.companyList = new ArrayList<>();
        confirmFragment.companyList.add(confirmFragment.reference);
        confirmFragment.companyList.add(String.valueOf(confirmFragment.reserveValue));
        request.company = confirmFragment.companyList;
        request.fee = "0";
        request.SuperCardBundleId = String.valueOf(paymentResponse.bundlesTransactionBean.bundleId);
        // Validity is the full location string, whereas the standard flow uses only the subtitle
        // text.
        request.SuperCardValidity = confirmFragment.location;
        request.date = paymentResponse.bundlesTransactionBean.requestDate;
        request.trxId = paymentResponse.bundlesTransactionBean.transactionId;
        request.isRestricted = confirmFragment.isRestricted;
        paymentActivity.showReceiptDialog(paymentActivity, request, 400);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        ConfirmPaymentFragment confirmFragment = this.confirmFragment;
        // Restores the button the confirm click disabled, so a retry is possible.
        confirmFragment.actionButton.setClickable(true);
        confirmFragment.actionButton.setEnabled(true);
        confirmFragment.actionButton.setBackgroundColor(0xFF232323);
    }

}
