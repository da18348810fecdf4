package app;

import android.app.Activity;

import java.util.ArrayList;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Result handler for the standard payment path. On success it shows the message, closes the sheet
 * and opens a receipt. On failure it re-arms the button.
 */
final class StandardPurchaseCallback extends ApiResponseObserver {

    private ConfirmPaymentFragment resources;
    private StandardPaymentActivity dialog;

    StandardPurchaseCallback(final ConfirmPaymentFragment fragment, Activity activity, StandardPaymentActivity bottomSheetDialogFragment) {
        super(activity);
        this.resources = fragment;
        this.dialog = bottomSheetDialogFragment;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        if (resources.activity != null) {
            PaymentActivity.showResultMessage(resources.activity, dialog.screenTitle, message);
        }
        dialog.confirmSheet.dismissSheet();
        BundlePurchaseResponse paymentResponse = (BundlePurchaseResponse) response;
        ReceiptData request = new ReceiptData();
        // Throws NumberFormatException for non-numeric text and NullPointerException for a null
        // amount.
        request.amount = Double.valueOf(resources.amount);
        request.showAddFavouriteButton = false;
        request.trxType = resources.transactionType;
        request.mobileNo = resources.mobileNumber;
        request.fee = "0";
        // The list is replaced on every success and holds [reference, network]. A null network
        // becomes "null".
        resources.companyList = new ArrayList<>();
        resources.companyList.add(resources.reference);
        resources.companyList.add(String.valueOf(resources.reserveValue));
        request.company = resources.companyList;
        request.SuperCardBundleId = String.valueOf(paymentResponse.bundlesTransactionBean.bundleId);
        // Validity is taken from the subtitle, which is the part after the first ':' in location.
        request.SuperCardValidity = String.valueOf(resources.subtitleView.getText());
        request.date = paymentResponse.bundlesTransactionBean.requestDate;
        request.trxId = paymentResponse.bundlesTransactionBean.transactionId;
        request.isRestricted = resources.isRestricted;
        dialog.showReceiptDialog(dialog, request, 400);
    }

    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        ConfirmPaymentFragment resources = this.resources;
        // The button is re-enabled so the user can retry.
        resources.actionButton.setClickable(true);
        resources.actionButton.setEnabled(true);
        resources.actionButton.setBackgroundColor(0xFF232323);
    }

}
