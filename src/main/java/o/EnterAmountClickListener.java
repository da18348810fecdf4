/*
 * Opens TermsConditionsActivity for the loans screen's current category, passing its id and name
 * as extras.
 */
package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

/**
 * Apply for a loan from the loans list: the loan terms, then the eligibility check.
 */
final class EnterAmountClickListener implements View.OnClickListener {
    private final LoansActivity activity;

    EnterAmountClickListener(LoansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Taps within 500 ms of the activity's last recorded event are ignored, so a double tap
        // opens the screen once; for example, last event at 1000 ms and a tap at 1300 ms gives
        // 300, which is ignored.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(activity, TermsConditionsActivity.class);
            intent.putExtra("category_id", activity.categoryId);
            intent.putExtra("category_name", activity.categoryName);
            activity.startActivity(intent);
        }
    }
}
