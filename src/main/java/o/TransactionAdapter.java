/*
 * RecyclerView adapter showing one row per TransactionItem. onCreateViewHolder inflates the row
 * layout, and ItemViewHolder finds its four text views once. onBindViewHolder fills the title, the
 * date, the transaction id with a bold label and the amount, then colours the amount by the item's
 * nature. The amount string is parsed to a long and formatted by a static method found by
 * reflection and cached in ReflectionSupport.methodCache.
 */
package o;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<TransactionItem> items;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView amountView;
        private TextView dateView;
        private TextView titleView;
        private TextView txnIdView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each bind only sets text.
            this.titleView = itemView.findViewById(2131363586);
            this.txnIdView = itemView.findViewById(R.id.txnIdView);
            this.dateView = itemView.findViewById(R.id.dateView);
            this.amountView = itemView.findViewById(2131363596);
        }
    }

    public TransactionAdapter(Activity activity, List<TransactionItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558657, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        TransactionItem item = this.items.get(position);
        String transType = item.transType;
        String transactionId = item.transactionID;
        String date = item.formattedDate;
        String amount = item.transAmount;
        String nature = item.nature;
        TextView textView = itemViewHolder.titleView;
        // A null title becomes empty text, so setText never receives null.
        if (transType == null || transType.isEmpty()) {
            transType = "";
        }
        textView.setText(transType);
        textView = itemViewHolder.dateView;
        if (date == null || date.isEmpty()) {
            date = "";
        }
        textView.setText(date);
        // Html.fromHtml renders the label in bold; the id is appended as it is.
        itemViewHolder.txnIdView.setText(Html.fromHtml("<b>Txn ID:</b> " + transactionId));
        TextView textView2 = itemViewHolder.amountView;
        CharSequence charSequence = "";
        if (!(amount == null || amount.isEmpty())) {
            // Long.valueOf is outside the try, so an amount that is not numeric throws
            // NumberFormatException out of the bind; "1500" becomes 1500L.
            long value = Long.valueOf(amount).longValue();
            // The formatting method is looked up by reflection once and then cached by id
            try {
                Object[] args = {value};
                // The cache key is fixed, so the first bind resolves the method and later binds
                // reuse it.
                Object method = ReflectionSupport.methodCache.get(-936918129);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            Gravity.getAbsoluteGravity(0, 0) + 31, TextUtils.indexOf("", '0') + 87))
                            .getMethod("getDrawableState", long.class);
                    ReflectionSupport.methodCache.put(-936918129, method);
                }
                charSequence = (CharSequence) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps the target's own exception, so any throwable that
                // has a cause is replaced by that cause before being rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        // A null or empty amount leaves this text empty.
        textView2.setText(charSequence);
        // The comparison ignores case; any other nature leaves the view's current text colour
        // unchanged.
        if ("DEBIT".equalsIgnoreCase(nature)) {
            itemViewHolder.amountView.setTextColor(-2029817);
        } else if ("CREDIT".equalsIgnoreCase(nature)) {
            itemViewHolder.amountView.setTextColor(-12076493);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
