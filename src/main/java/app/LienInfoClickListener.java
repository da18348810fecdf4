/*
 * Handles a click on the loan repayment screen. Clicks that arrive within 500 ms of the last
 * accepted one are ignored; otherwise it either explains a lien on the loan or opens the repayment
 * dialog. The debounce timestamp is kept on the activity, so any handler there that reads and
 * writes lastEventTime shares the same window.
 */
package app;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import pk.ixrorix.com.R;

public final class LienInfoClickListener implements View.OnClickListener {
    /**
     * Screen whose loan details, repayment account, reference and click timestamp each click
     * reads.
     */
    private LoanRepaymentActivity activity;

    @Override
    public final void onClick(View v)
    {
        LoanRepaymentActivity activity = this.activity;
        // A click at 1300 ms after one accepted at 1000 ms gives 300 < 500 and is dropped without
        // touching the timestamp, so the window always runs from the last accepted click.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
        } else {
            activity.lastEventTime = SystemClock.elapsedRealtime();
            // lienStatus is a Boolean that may be null; testing null first keeps unboxing from
            // throwing, and null is treated as no lien.
            if (activity.loanDetails.lienStatus != null && activity.loanDetails.lienStatus) {
                View view = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.dialog_lien_status, null);
                CompatAlertDialog.Builder builder = new CompatAlertDialog.Builder(activity);
                builder.params.view = view;
                builder.params.viewLayoutResId = 0;
                builder.params.viewSpacingSpecified = false;
                // The dialog can't be dismissed by back or an outside touch, so the OK and close
                // buttons are the only ways out.
                builder.params.cancelable = false;

                Button button = (Button) view.findViewById(R.id.ok_button);
                ImageButton btnClose = (ImageButton) view.findViewById(R.id.btnClose);
                TextView lienMessage = (TextView) view.findViewById(R.id.lien_message);

                if (activity.loanDetails.lienMessage != null)
                    lienMessage.setText(activity.loanDetails.lienMessage);
                Dialog dialog = builder.create();
                // A transparent window lets only the inflated layout's own background show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();

                button.setOnClickListener(new LienOkClickListener(activity));
                btnClose.setOnClickListener(new LienCloseClickListener(activity));

            }else {
                // With no lien, the repayment dialog gets the total due plus the account and
                // reference to pay into, and is also shown non-cancelable.
                RepaymentDialog termsDialog = new RepaymentDialog(activity, activity.loanDetails.totalDueLoanAmount, activity.repaymentAccount, activity.repaymentReference);
                termsDialog.setCancelable(false);
                termsDialog.show(activity.getSupportFragmentManager(), termsDialog.getTag());
            }
        }

    }

    public LienInfoClickListener(LoanRepaymentActivity activity) {
        this.activity = activity;
    }
}
