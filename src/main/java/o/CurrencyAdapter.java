package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists currency symbols by country name; a tap on a row reports that symbol to clickListener.
 */
public final class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.SymbolViewHolder> {
    public List<CurrencySymbol> items;
    public OnSymbolClickListener clickListener;

    public interface OnSymbolClickListener {
        void onSymbolClick(CurrencySymbol symbol);
    }

    public CurrencyAdapter(List<CurrencySymbol> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final SymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SymbolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_value_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(SymbolViewHolder holder, int position) {
        final CurrencySymbol symbol = this.items.get(position);
        holder.nameView.setText(symbol.countryName);
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onSymbolClick(symbol);
            }
        });
    }

    public static final class SymbolViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        SymbolViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.valueText);
        }
    }
}
