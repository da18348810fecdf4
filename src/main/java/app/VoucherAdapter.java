/*
 * Binds a list of coupon items to RecyclerView rows inflated from item_battery_list.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder that keeps its child views, then
 * onBindViewHolder fills in the name, expiry, amount and status for one position. The expiry,
 * amount and claim-date text come from static methods found by reflection and kept in
 * ReflectionSupport.methodCache, so only the first bind that uses each key pays for the lookup.
 * Click listeners built on each bind receive the adapter, whose callback field holds a Listener
 * declaring cancel and selection events.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class VoucherAdapter extends RecyclerView.Adapter {

    private final ArrayList<o.CouponItem> items;
    final Listener callback;

    /**
     * Both status branches set every visibility and the icon, because rows are recycled and would
     * otherwise keep the previous item's state.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ViewHolder holder = (ViewHolder) viewHolder;
            o.CouponItem item = items.get(position);
            holder.titleView.setText(item.campaignName);

            TextView expiryView = holder.expiryView;
            StringBuilder sb = new StringBuilder();
            sb.append("Expiry: ");
            String campaignExpiry = item.campaignExpiry;
            String expiry;
            // The formatting methods are resolved reflectively and cached by key.
            try {
                Object formatMethod = ReflectionSupport.methodCache.get(1731371240);
                if (formatMethod == null) {
                    char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                    int classOffset = Color.argb(0, 0, 0, 0) + 31;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    formatMethod = ((Class) ReflectionSupport.resolveClass(classKey, classOffset,
                            87 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("CrashlyticsBackgroundWorker3", String.class);
                    ReflectionSupport.methodCache.put(1731371240, formatMethod);
                }
                // The method is invoked statically on the raw expiry string, and its String result
                // is appended after the "Expiry: " label.
                expiry = (String) ((Method) formatMethod).invoke(null, new Object[]{campaignExpiry});
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exceptions in InvocationTargetException, so
                // rethrowing getCause brings out the formatter's own exception; exceptions without
                // a cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            sb.append(expiry);
            expiryView.setText(sb.toString());

            TextView amountView = holder.amountView;
            // Long.parseLong throws NumberFormatException for a null or non-numeric amount, which
            // ends the bind with that exception.
            long amount = Long.parseLong(item.amount);
            CharSequence amountText;
            try {
                Object formatMethod = ReflectionSupport.methodCache.get(-936918129);
                if (formatMethod == null) {
                    formatMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            (KeyEvent.getMaxKeyCode() >> 16) + 31, 86 - (android.os.Process.myPid() >> 22)))
                            .getMethod("getDrawableState", long.class);
                    ReflectionSupport.methodCache.put(-936918129, formatMethod);
                }
                // The long is boxed into the argument array to match the method's long parameter.
                amountText = (CharSequence) ((Method) formatMethod).invoke(null, new Object[]{amount});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            amountView.setText(amountText);

            // Status "D", matched in either letter case, shows the claim label and date, hides
            // cancel and sets the success icon; any other status shows cancel and the pending
            // icon, and a null status throws here.
            if (item.status.equalsIgnoreCase("D")) {
                holder.claimLabel.setVisibility(View.VISIBLE);
                holder.claimDateView.setVisibility(View.VISIBLE);
                TextView claimDateView = holder.claimDateView;
                String claimDate = item.claimDate;
                CharSequence claimDateText;
                try {
                    // This lookup shares key 1731371240 with the expiry lookup, so whichever
                    // Method is cached first serves both.
                    Object formatMethod = ReflectionSupport.methodCache.get(1731371240);
                    if (formatMethod == null) {
                        formatMethod = ((Class) ReflectionSupport.resolveClass(
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 32,
                                View.combineMeasuredStates(0, 0) + 86))
                                .getMethod("CrashlyticsBackgroundWorker3", String.class);
                        ReflectionSupport.methodCache.put(1731371240, formatMethod);
                    }
                    claimDateText = (CharSequence) ((Method) formatMethod).invoke(null, new Object[]{claimDate});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                claimDateView.setText(claimDateText);
                holder.cancelButton.setVisibility(View.GONE);
                holder.statusIcon.setBackgroundResource(R.drawable.payment_success);
            } else {
                holder.claimLabel.setVisibility(View.GONE);
                holder.claimDateView.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.statusIcon.setBackgroundResource(R.drawable.ic_status_pending);
            }
            // Listeners are replaced on every bind so that a recycled row acts on its current
            // item.
            holder.cancelButton.setOnClickListener(new CancelClickListener(this, holder, item));
            holder.itemView.setOnClickListener(new ItemClickListener(this));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The caller's list is stored without copying, so later changes to it show in getItemCount and
     * in later binds.
     */
    public VoucherAdapter(ArrayList<o.CouponItem> list, Listener listener) {
        this.items = list;
        this.callback = listener;
    }

    public interface Listener {
        void onCancel();

        void onItemSelected(o.CouponItem item);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so binding avoids repeated
     * findViewById calls.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView amountView;
        private Button cancelButton;
        private TextView claimDateView;
        private TextView claimLabel;
        private TextView expiryView;
        private View statusIcon;
        private TextView titleView;

        public ViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.txt_voucher_name);
            this.amountView = (TextView) view.findViewById(R.id.txt_amount);
            this.expiryView = (TextView) view.findViewById(R.id.txt_voucher_expiry);
            this.cancelButton = (Button) view.findViewById(R.id.btnCancel);
            this.claimLabel = (TextView) view.findViewById(R.id.txtClaimDate);
            this.statusIcon = (View) view.findViewById(R.id.imgBatStatus);
            this.claimDateView = (TextView) view.findViewById(R.id.txtDate);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_battery_list, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The cast to T is erased, so t is thrown unchanged without a checked-exception declaration;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
