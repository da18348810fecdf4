/*
 * On click, hands the loan amount screen to LoanAmountShortcut.apply with a factor of 0.5.
 */
package app;

import android.view.View;

final class HalfAmountClickListener implements View.OnClickListener {
    private final LoanAmountActivity activity;

    HalfAmountClickListener(LoanAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoanAmountShortcut.apply(activity, 0.5);
    }
}
