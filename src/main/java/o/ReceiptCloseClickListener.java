/*
 * Starts DashboardActivity from the fragment's host activity, then finishes that host.
 */
package o;

import android.content.Intent;
import android.view.View;
import app.DashboardActivity;

/**
 * Close on the repayment receipt: back to the home screen.
 */
final class ReceiptCloseClickListener implements View.OnClickListener {
    private final LoanPaymentFragment fragment;

    ReceiptCloseClickListener(LoanPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.host.startActivity(new Intent(fragment.host, DashboardActivity.class));
        // Finishing the host after starting the dashboard takes the receipt screen off the back
        // stack.
        fragment.host.finish();
    }
}
