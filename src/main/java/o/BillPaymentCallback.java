/*
 * Handles the reply to a bill lookup request. On success it casts the response to
 * BillPaymentDetails and, when the target activity is a BillTooltipActivity, opens a
 * DetailsFormFragment built from the reply's fields and the stored request fields. On error it
 * closes the progress dialog and makes the button clickable and enabled again. Both paths that
 * touch the button set the same background color, so it looks the same after either outcome.
 */
package o;

import android.app.Activity;
import android.widget.Button;

import app.ApiResponseObserver;
import app.BillPaymentDetails;
import pk.ixrorix.com.ui.common.BaseActivity;

public final class BillPaymentCallback extends ApiResponseObserver {
    private Boolean addFavourite;
    private Activity activity;
    private Button button;
    private String companyId;
    private String companyName;
    private BillRequest data;
    private boolean isPartial;
    private BaseActivity parent;
    private String trxId;
    private String trxType;

    /**
     * activity goes to the superclass, while targetActivity is the one stored and checked in
     * onSuccess.
     */
    public BillPaymentCallback(BaseActivity parent, Activity activity, Activity targetActivity, BillRequest data, boolean isPartial, Boolean addFavourite, String companyName, String companyId, String trxType, String trxId, Button button) {
        super(activity);
        this.parent = parent;
        this.activity = targetActivity;
        this.data = data;
        this.isPartial = isPartial;
        this.addFavourite = addFavourite;
        this.companyName = companyName;
        this.companyId = companyId;
        this.trxType = trxType;
        this.trxId = trxId;
        this.button = button;
    }

    @Override // o.getContextMenuInfo
    public final void onSuccess(Object response, String message) {
        // The cast runs before the instanceof check, so a response of another type throws even
        // when no dialog would be shown.
        BillPaymentDetails billInfo = (BillPaymentDetails) response;
        // The dialog appears only when targetActivity is a BillTooltipActivity. Otherwise the response is
        // dropped and the button is left as it is.
        if (this.activity instanceof BillTooltipActivity) {
            BaseActivity.dismissProgressDialog();
            DetailsFormFragment dialog = new DetailsFormFragment(this.activity, billInfo.feeAmount, billInfo.amountBeforeDueDate, billInfo.amountAfterDueDate, billInfo.dueDate, billInfo.consumerNumber, billInfo.billMonth, billInfo.invoiceId, billInfo.billAmountToBePaid, this.data.compName, this.data.consumerMsisdn, this.data.menuCategoryId, this.data.billerId, this.isPartial, this.addFavourite, this.companyName, this.companyId, this.trxType, this.trxId, null);
            // With setCancelable(false), a back press or an outside touch does not dismiss the
            // dialog.
            dialog.setCancelable(false);
            dialog.show(this.parent.getSupportFragmentManager(), dialog.getTag());
            Button button = this.button;
            button.setClickable(true);
            button.setEnabled(true);
            // This is the same color value that onError sets.
            button.setBackgroundColor(-14474461);
        }
    }

    @Override // o.getContextMenuInfo
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        Button button = this.button;
        button.setClickable(true);
        button.setEnabled(true);
        button.setBackgroundColor(-14474461);
    }
}
