/*
 * The 100 % shortcut sets the amount field to the offer's whole maximum, rounded, with the cursor
 * at its end.
 */
package app;

import android.view.View;

final class MaxAmountClickListener implements View.OnClickListener {
    private final LoanAmountActivity activity;

    MaxAmountClickListener(LoanAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoanAmountShortcut.apply(activity, 1);
    }
}
