/*
 * Shows each loan as one TextView row made in code, with no layout file. The holder keeps that
 * view, and binding writes the row text for the loan at that position. The adapter keeps the list
 * it was given, so refresh after that list changes redraws every row.
 */
package o;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * The customer's loans: one row each with the provider, principal, amount due, due date and the
 * expiry message when there is one.
 */
public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.ViewHolder> {
    private final List<CustomerLoan> loans;

    public LoanAdapter(List<CustomerLoan> loans) {
        this.loans = loans;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(rowText(loans.get(position)));
    }

    @Override
    public int getItemCount() {
        return loans.size();
    }

    /** Redraws the list after a repayment. */
    public void refresh() {
        // Every row is bound again, because the adapter is not told which loan changed.
        notifyDataSetChanged();
    }

    static String rowText(CustomerLoan loan) {
        StringBuilder text = new StringBuilder();
        // The provider line and the expiry line are left out when null. Principal, gross and due
        // time are always written, each on its own line.
        if (loan.loanProvider != null) {
            text.append(loan.loanProvider).append('\n');
        }
        text.append(loan.principal)
                .append('\n').append(loan.gross)
                .append('\n').append(loan.dueStartTimestamp);
        if (loan.expiryMessage != null) {
            text.append('\n').append(loan.expiryMessage);
        }
        return text.toString();
    }
}
