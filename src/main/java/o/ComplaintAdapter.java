/*
 * Binds a list of Complaint records into RecyclerView rows inflated from item_complaint.
 * onCreateViewHolder inflates a row, and ComplaintViewHolder looks up its five views once.
 * onBindViewHolder then fills those views from the complaint at that position and attaches a
 * ComplaintItemClickListener to the row's button. The public activity and complaints fields are
 * shared state that ComplaintDetailCallback reads when it opens a complaint's details.
 */
package o;

import android.widget.Button;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ComplaintItemClickListener;

import java.util.List;

public final class ComplaintAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<Complaint> complaints;

    /**
     * Caches the row's views so that binding does not search the view hierarchy again, and keeps a
     * reference to the enclosing adapter.
     */
    public final class ComplaintViewHolder extends RecyclerView.ViewHolder {
        private ComplaintAdapter adapter;
        TextView category;
        TextView complaintDate;
        TextView subCategory;
        TextView ticketNumber;
        Button viewButton;

        public ComplaintViewHolder(View view) {
            super(view);
            this.adapter = ComplaintAdapter.this;
            this.category = (TextView) view.findViewById(R.id.category);
            this.subCategory = (TextView) view.findViewById(R.id.subCategory);
            this.complaintDate = (TextView) view.findViewById(R.id.complaintDate);
            this.ticketNumber = (TextView) view.findViewById(R.id.ticketNoView);
            this.viewButton = (Button) view.findViewById(R.id.viewButton);
        }
    }

    /**
     * Keeps the given list by reference, so the row count and row contents follow later changes
     * made to that same list.
     */
    public ComplaintAdapter(Activity activity, List<Complaint> complaints) {
        this.activity = activity;
        this.complaints = complaints;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComplaintViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ComplaintViewHolder complaintViewHolder = (ComplaintViewHolder) viewHolder;
        complaintViewHolder.category.setText(this.complaints.get(i).category);
        complaintViewHolder.subCategory.setText(this.complaints.get(i).subCategory);
        complaintViewHolder.complaintDate.setText(this.complaints.get(i).complaintDate);
        // The ticket field is shown with a fixed prefix, so a value of 42 appears as Ticket # 42.
        complaintViewHolder.ticketNumber.setText("Ticket # " + this.complaints.get(i).ticketNumber);
        // The listener captures the position i at bind time, so a reused row gets a fresh listener
        // with its new position on its next bind.
        complaintViewHolder.viewButton.setOnClickListener(new ComplaintItemClickListener(this, i));
    }

    @Override
    public final int getItemCount() {
        return this.complaints.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so an item's id changes when items ahead of it are inserted or
        // removed.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position reports its own view type, so a holder created for one position is only
        // reused for that same position.
        return i;
    }
}
