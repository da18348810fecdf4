/*
 * Opens the loan payment sheet from the loans screen with the customer's total due amount and the
 * category id and name, dropping repeat clicks.
 */
package o;

import android.os.SystemClock;
import android.view.View;

/**
 * Repay from the loans list: the payment sheet, capped at the total due.
 */
final class LoanRepayClickListener implements View.OnClickListener {
    private final LoansActivity activity;

    LoanRepayClickListener(LoansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clicks less than 500 ms after the last accepted one, timed on the activity, are ignored.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            LoanPaymentFragment sheet = new LoanPaymentFragment(activity,
                    activity.customerData.totalDueLoanAmount, activity.categoryId, activity.categoryName);
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        }
    }
}
