/*
 * Turns a click on a ScheduleForm into a ScheduledPayment built from the form's fields, and passes
 * it to the form's activity cast to PaymentActivity: submitRequest when the form has an id,
 * otherwise submitReceiptRequest with the flag FALSE.
 */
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
        // Only a null id selects the new-entry path below; any other id is copied into the
        // request.
        if (this.target.id != null) {
            ScheduledPayment request = new ScheduledPayment();
            request.id = this.target.id;
            request.scheduleName = this.target.scheduleName;
            request.frequency = this.target.frequency;
            request.menuCategoryId = String.valueOf(this.target.menuCategoryId);
            request.startDate = this.target.startDate;
            request.expiryDate = this.target.expiryDate;
            request.reserveField1 = this.target.reserveField1;
            request.reserveField2 = this.target.reserveField2;
            // reserveField3 is a long on the form and goes out as its decimal string, so 42
            // becomes "42"; reserveField4 is never set.
            request.reserveField3 = String.valueOf(this.target.reserveField3);
            request.reserveField5 = this.target.reserveField5;
            ((PaymentActivity) this.target.activity).submitRequest(request, this.target, this.target.activity);
            return;
        }
        ScheduledPayment schedule = new ScheduledPayment();
        schedule.scheduleName = this.target.scheduleName;
        schedule.frequency = this.target.frequency;
        schedule.menuCategoryId = String.valueOf(this.target.menuCategoryId);
        schedule.startDate = this.target.startDate;
        schedule.expiryDate = this.target.expiryDate;
        schedule.reserveField1 = this.target.reserveField1;
        schedule.reserveField2 = this.target.reserveField2;
        schedule.reserveField3 = String.valueOf(this.target.reserveField3);
        schedule.reserveField5 = this.target.reserveField5;
        ((PaymentActivity) this.target.activity).submitReceiptRequest(schedule, this.target, this.target.activity, Boolean.FALSE);
    }
}
