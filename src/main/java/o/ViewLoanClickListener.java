/*
 * A click dismisses the receipt dialog and the fragment, opens LoansActivity with the fragment's
 * category id and name as extras, and then finishes the host activity, so the loans list takes its
 * place.
 */
package o;

import android.content.Intent;
import android.view.View;

/**
 * "My loan" on the repayment receipt: closes it and reopens the loans list.
 */
final class ViewLoanClickListener implements View.OnClickListener {
    private final LoanPaymentFragment fragment;
    private final AppDialog dialog;

    ViewLoanClickListener(LoanPaymentFragment fragment, AppDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Dismissing while allowing state loss does not throw if the host has already saved its
        // state.
        fragment.dismissAllowingStateLoss();
        Intent intent = new Intent(fragment.host, LoansActivity.class);
        intent.putExtra("category_id", fragment.categoryId);
        intent.putExtra("category_name", fragment.categoryName);
        fragment.host.startActivity(intent);
        fragment.host.finish();
    }
}
