package app;

import android.app.Activity;

import java.util.ArrayList;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Result handler for the category payment path. It mirrors the standard path except for the
 * validity value.
 */
final class CategoryPurchaseCallback extends ApiResponseObserver {

    private ConfirmPaymentFragment resources;
    private CategoryPaymentActivity settings;

    CategoryPurchaseCallback(ConfirmPaymentFragment fragment, Activity activity, CategoryPaymentActivity remoteSettings) {
        super(activity);
        this.resources = fragment;
        this.settings = remoteSettings;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        BaseActivity.dismissProgressDialog();
        if (resources.activity != null) {
            PaymentActivity.showResultMessage(resources.activity, settings.screenTitle, message);
        }
        settings.confirmSheet.dismissSheet();
        BundlePurchaseResponse paymentResponse = (BundlePurchaseResponse) response;
        ReceiptData request = new ReceiptData();
        // Throws NumberFormatException for non-numeric text and NullPointerException for a null
        // amount.
        request.amount = Double.valueOf(resources.amount);
        request.showAddFavouriteButton = false;
        request.trxType = resources.transactionType;
        request.mobileNo = resources.mobileNumber;
        // The list is replaced on every success and holds [reference, network]. A null network
        // becomes "null".
        resources.companyList = new ArrayList<>();
        resources.companyList.add(resources.reference);
        resources.companyList.add(String.valueOf(resources.reserveValue));
        request.company = resources.companyList;
        request.fee = "0";
        request.SuperCardBundleId = String.valueOf(paymentResponse.bundlesTransactionBean.bundleId);
        // Here validity is the whole location string, not only the part after the ':'.
        request.SuperCardValidity = resources.location;
        request.date = paymentResponse.bundlesTransactionBean.requestDate;
        request.trxId = paymentResponse.bundlesTransactionBean.transactionId;
        request.isRestricted = resources.isRestricted;
        settings.showReceiptDialog(settings, request, 400);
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
