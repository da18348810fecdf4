/*
 * Binds each list entry to an inflated row of three text views and chooses which are visible by
 * whether the entry has a title. The adapter keeps a reference to the list it is given, and
 * getItemCount reads that list's current size.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pk.ixrorix.com.R;

/** Shows the FAQ rows: a heading row where title is set, otherwise the question and its answer. */
public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    private final List<QuestionAnswer> items;
    private final Activity activity;

    public FaqAdapter(List<QuestionAnswer> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(FaqViewHolder holder, int position) {
        QuestionAnswer item = items.get(position);
        boolean heading = item.title != null;
        holder.title.setVisibility(heading ? View.VISIBLE : View.GONE);
        holder.question.setVisibility(heading ? View.GONE : View.VISIBLE);
        holder.answer.setVisibility(heading ? View.GONE : View.VISIBLE);
        // All three texts are set even on hidden views, so a recycled row never keeps a previous
        // entry's text when its visibility flips back.
        holder.title.setText(item.title);
        holder.question.setText(item.question);
        holder.answer.setText(item.answer);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does no view lookups.
     */
    static final class FaqViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView question;
        final TextView answer;

        FaqViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            question = view.findViewById(R.id.faq_question);
            answer = view.findViewById(R.id.faq_answer);
        }
    }
}
