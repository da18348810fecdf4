/*
 * Click handler that calls LoanAmountShortcut.apply on the held loan amount screen with the factor
 * 0.75.
 */
package app;

import android.view.View;

final class ThreeQuarterAmountClickListener implements View.OnClickListener {
    private final LoanAmountActivity activity;

    ThreeQuarterAmountClickListener(LoanAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoanAmountShortcut.apply(activity, 0.75);
    }
}
