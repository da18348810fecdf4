package o;

import pk.ixrorix.com.ui.common.BaseActivity;
import app.PaymentActivity;
import android.view.View;

/**
 * Sends the form either as an update or as a new entry, depending on whether it has an id. The
 * form's activity must be a BaseActivity, or the cast throws.
 */
public final class ScheduleSubmitClickListener implements View.OnClickListener {
    private ScheduleForm target;

    public ScheduleSubmitClickListener(ScheduleForm target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A non-null id means an existing schedule. A ScheduleRequest carrying that id goes to
        // submitRequest.
        if (this.target.id != null) {
            ScheduledPayment request = new ScheduledPayment();
            request.id = this.target.id;
            request.scheduleName = this.target.scheduleName;
            request.frequency = this.target.frequency;
            // menuCategoryId and reserveField3 are converted with String.valueOf. The other fields
            // are copied as they are.
            request.menuCategoryId = String.valueOf(this.target.menuCategoryId);
            request.startDate = this.target.startDate;
            request.expiryDate = this.target.expiryDate;
            request.reserveField1 = this.target.reserveField1;
            request.reserveField2 = this.target.reserveField2;
            request.reserveField3 = String.valueOf(this.target.reserveField3);
            request.reserveField5 = this.target.reserveField5;
            ((PaymentActivity) this.target.activity).submitRequest(request, this.target, this.target.activity);
            return;
        }
        // Without an id, the same fields minus id go to submitReceiptRequest with Boolean.FALSE.
        ScheduledPayment personDataa = new ScheduledPayment();
        personDataa.scheduleName = this.target.scheduleName;
        personDataa.frequency = this.target.frequency;
        personDataa.menuCategoryId = String.valueOf(this.target.menuCategoryId);
        personDataa.startDate = this.target.startDate;
        personDataa.expiryDate = this.target.expiryDate;
        personDataa.reserveField1 = this.target.reserveField1;
        personDataa.reserveField2 = this.target.reserveField2;
        personDataa.reserveField3 = String.valueOf(this.target.reserveField3);
        personDataa.reserveField5 = this.target.reserveField5;
        ((PaymentActivity) this.target.activity).submitReceiptRequest(personDataa, this.target, this.target.activity, Boolean.FALSE);
    }
}
