/*
 * Handles the reply to a bill payment. On success it builds a ReceiptData from the PaymentHolder
 * response, the stored amount and company details, and the type of the target activity. It then
 * asks the parent BaseActivity to show the receipt dialog with requestCode. On error it closes the
 * progress dialog and makes the button clickable and enabled again with a fixed background color.
 * The parent's receiptCompany list is shared state: onSuccess appends to it and hands that same
 * list to the receipt.
 */
package o;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.widget.Button;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;
import app.ReceiptData;

final class ReceiptCallback extends ApiResponseObserver {
    private String amount;
    private Activity activity;
    private Button button;
    private long companyId;
    private String companyName;
    private String consumerId;
    private int requestCode;
    private Fragment activityLauncher;
    private boolean isPartial;
    private getFile data;
    private BaseActivity parent;

    /**
     * activity goes to the superclass; targetActivity is stored and drives the casts and
     * instanceof checks in onSuccess.
     */
    ReceiptCallback(BaseActivity parent, Activity activity, Activity targetActivity, Fragment activityLauncher, String amount, boolean isPartial, String companyName, long companyId, String consumerId, getFile data, int requestCode, Button button) {
        super(activity);
        this.parent = parent;
        this.activity = targetActivity;
        this.activityLauncher = activityLauncher;
        this.amount = amount;
        this.isPartial = isPartial;
        this.companyName = companyName;
        this.companyId = companyId;
        this.consumerId = consumerId;
        this.data = data;
        this.requestCode = requestCode;
        this.button = button;
    }

    @Override // o.getContextMenuInfo
    public final void onSuccess(Object response, String message) {
        // The cast requires targetActivity to be a BaseActivity. Any other type
        // throws ClassCastException before any work below.
        BaseActivity host = (BaseActivity) this.activity;
        BaseActivity.getDrawableState(this.activity, this.parent.setMaxEms, message);
        this.activityLauncher.getDrawableState();
        PaymentHolder result = (PaymentHolder) response;
        BaseActivity.dismissProgressDialog();
        BaseActivity parent = this.parent;
        parent.CrashlyticsBackgroundWorker2.dispatchDisplayHint();
        ReceiptData receipt = new ReceiptData();
        receipt.trxType = defaultSettings.CrashlyticsBackgroundWorker1();
        receipt.trxId = result.billPaymentBean.transactionId;
        // The stored amount string is parsed, so "150.5" becomes 150.5, and a non-numeric string
        // throws NumberFormatException.
        receipt.amount = Double.valueOf(this.amount);
        receipt.showAddFavouriteButton = true;
        receipt.category = this.parent.setMaxEms;
        receipt.isPartial = this.isPartial;
        ((BaseActivity) this.parent).receiptCompany.add(this.companyName);
        ((BaseActivity) this.parent).receiptCompany.add(String.valueOf(this.companyId));
        // The receipt gets the parent's list itself, not a copy; each success appends the name and
        // id, and the list is not cleared here.
        receipt.company = ((BaseActivity) this.parent).receiptCompany;
        // These checks are independent, not else-if. Three types copy consumerId;
        // MobileTooltipActivity sets mobileNo instead.
        if (this.activity instanceof BillTooltipActivity) {
            receipt.consumerId = this.consumerId;
        }
        if (this.activity instanceof getWindowManager) {
            receipt.consumerId = this.consumerId;
        }
        if (this.activity instanceof getSplashScreenMessageColor) {
            receipt.consumerId = this.consumerId;
        }
        if (this.activity instanceof MobileTooltipActivity) {
            receipt.mobileNo = this.data.consumerMsisdn;
        }
        // When the bean has no fee amount, fee keeps its default value in ReceiptData.
        if (result.billPaymentBean.feeAmount != null) {
            receipt.fee = result.billPaymentBean.feeAmount;
        }
        receipt.date = result.billPaymentBean.requestDate;
        // requestCode is passed through unchanged from the constructor.
        this.parent.showReceiptDialog(this.activity, receipt, this.requestCode);
    }

    @Override // o.getContextMenuInfo
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        Button button = this.button;
        button.setClickable(true);
        button.setEnabled(true);
        // This is the same color value used by BillPaymentCallback.
        button.setBackgroundColor(-14474461);
    }
}
