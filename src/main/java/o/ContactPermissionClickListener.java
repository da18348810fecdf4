/*
 * On a tap outside the 500 ms guard, requests READ_CONTACTS from the bill payment form with
 * request code 3 and sets an empty error string on its phone field.
 */
package o;

import app.BillPaymentFormActivity;

import android.view.View;

public final class ContactPermissionClickListener implements View.OnClickListener {
    private BillPaymentFormActivity activity;

    public ContactPermissionClickListener(BillPaymentFormActivity contactPickerActivity) {
        this.activity = contactPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        BillPaymentFormActivity activity = this.activity;
        // Ignore repeated taps within 500 ms
        if (android.os.SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            activity.lastEventTime = android.os.SystemClock.elapsedRealtime();
            activity.requestPermissions(activity, 3, "android.permission.READ_CONTACTS");
            activity.phoneField.setError("");
        }
    }
}
