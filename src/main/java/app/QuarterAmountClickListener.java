/*
 * A tap passes the fraction 0.25 to LoanAmountShortcut.apply along with the owning
 * LoanAmountActivity.
 */
package app;

import android.view.View;

final class QuarterAmountClickListener implements View.OnClickListener {
    private final LoanAmountActivity activity;

    QuarterAmountClickListener(LoanAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoanAmountShortcut.apply(activity, 0.25);
    }
}
