/*
 * Handles the result of a loan payment request made from a LoanPaymentFragment. On success it
 * builds a TransactionReceipt from the response and from the amount still in the fragment's input.
 * It fills a receipt dialog with that receipt, shows the dialog and wires its two buttons. It then
 * ends the request state on the host activity and refreshes the host's loan list. On error it only
 * ends the request state.
 */
package o;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import app.ApiResponseObserver;

final class LoanPaymentCallback extends ApiResponseObserver {
    private LoanPaymentFragment fragment;

    LoanPaymentCallback(LoanPaymentFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o, String reqId) {
        LoanDebitResponse transaction = (LoanDebitResponse) o;
        TransactionReceipt confirmation = new TransactionReceipt();
        confirmation.date = transaction.dateAndTime;
        confirmation.trxType = "Loan Payment";
        confirmation.trxId = transaction.transactionId;
        // The amount comes from the input field, not from the response, so the field must still
        // hold parsable text or Double.valueOf throws NumberFormatException here.
        confirmation.amount = Double.valueOf(String.valueOf(this.fragment.amountInput.getText()));
        final LoanPaymentFragment outer = this.fragment;
        final LayoutInflater inflater = (LayoutInflater) outer.host.getSystemService("layout_inflater");
        final View dialogView = inflater.inflate(R.layout.fragment_loan_payment_2, null);
        final ImageButton closeDialog = (ImageButton) dialogView.findViewById(pk.ixrorix.com.R.id.btnClose);
        final AppDialog.Builder builder = new AppDialog.Builder(outer.host);
        builder.params.view = dialogView;
        builder.params.layoutResId = 0;
        builder.params.viewSpacingSpecified = false;
        // These settings are written straight into the builder's params before create reads them.
        builder.params.cancelable = false;
        // set data into views
        final Button viewLoan = (Button) dialogView.findViewById(pk.ixrorix.com.R.id.btnMyLoan);
        final TextView transactionNo = (TextView) dialogView.findViewById(R.id.transactionNo);
        final TextView transactionDate = (TextView) dialogView.findViewById(R.id.transactionDate);
        final TextView transactionAmount = (TextView) dialogView.findViewById(2131363517);
        final TextView transactionTotalAmount = (TextView) dialogView.findViewById(R.id.transactionTotalAmount);
        // A transaction id of 0, or a missing date or amount, is shown as "---".
        if (confirmation.trxId != 0) {
            transactionNo.setText(String.valueOf(confirmation.trxId));
        } else {
            transactionNo.setText("---");
        }
        if (confirmation.date != null) {
            transactionDate.setText(confirmation.date);
        } else {
            transactionDate.setText("---");
        }
        if (confirmation.amount != null) {
            transactionAmount.setText(LoanPaymentFragment.formatAmount(String.valueOf(confirmation.amount)));
        } else {
            transactionAmount.setText("---");
        }
        // The amount and total rows both show the same paid amount, formatted by
        // LoanPaymentFragment.formatAmount.
        if (confirmation.amount != null) {
            transactionTotalAmount.setText(LoanPaymentFragment.formatAmount(String.valueOf(confirmation.amount)));
        } else {
            transactionTotalAmount.setText("---");
        }
        final AppDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        // Listeners are attached after show. The view-loan listener gets the dialog, while the
        // close listener gets only the fragment.
        viewLoan.setOnClickListener(new ViewLoanClickListener(outer, dialog));
        closeDialog.setOnClickListener(new ReceiptCloseClickListener(outer));
        outer.host.onRequestFinished();
        this.fragment.host.loanListAdapter.refresh();
    }

    @Override
    public final void onError(ResponseMeta customerException) {
        this.fragment.host.onRequestFinished();
    }
}
