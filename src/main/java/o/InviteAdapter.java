/*
 * Shows CashbackInvite entries in a RecyclerView with one row layout for the whole list, chosen by
 * the type string given at construction. getItemViewType maps that string to a view type.
 * onCreateViewHolder inflates the matching layout into one of three holder classes.
 * onBindViewHolder fills the holder by branching on the same string, not on the view type it is
 * given. Rows for type "3" show a cashback amount formatted through a reflectively found method,
 * and button rows get a resend click listener.
 */
package o;

import app.CashbackInvite;
import android.widget.Button;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

import pk.ixrorix.com.R;

public final class InviteAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    Activity activity;

    /**
     * The three view-type ids are fixed at 1, 2 and 3. The list is kept by reference, so
     * getItemCount reports its current size.
     */
    public InviteAdapter(List<CashbackInvite> items, String str, Activity activity) {
        firstViewType = 1;
        secondViewType = 2;
        thirdViewType = 3;
        type = str;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {

        if("3".equals(type))
            return firstViewType;
        if("2".equals(type))
            return secondViewType;
        if("1".equals(type))
            return thirdViewType;
        else
            return 0;
    }

    /**
     * The views are looked up once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public final class ButtonViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView mobileNumber;
        TextView name;
        Button resendButton;
        Button inviteSentButton;

        public ButtonViewHolder(View view) {
            super(view);
            this.mobileNumber = (TextView) view.findViewById(R.id.txtMobileNo);
            this.name = (TextView) view.findViewById(R.id.txtName);
            this.resendButton = (Button) view.findViewById(R.id.btnResend);
            this.inviteSentButton = (Button) view.findViewById(R.id.btnInviteSent);
        }
    }

    public final class ThreeTextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView mobileNumber;
        TextView name;
        TextView amount;

        public ThreeTextViewHolder(View view) {
            super(view);
            this.mobileNumber = (TextView) view.findViewById(R.id.txtMobileNo);
            this.name = (TextView) view.findViewById(R.id.txtName);
            this.amount = (TextView) view.findViewById(R.id.txtAmount);
        }
    }

    public final class TwoTextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView mobileNumber;
        TextView name;

        public TwoTextViewHolder(View view) {
            super(view);
            this.mobileNumber = (TextView) view.findViewById(R.id.txtMobileNo);
            this.name = (TextView) view.findViewById(R.id.txtName);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewgroup.getContext());
        if (i == firstViewType) {
            return new ThreeTextViewHolder(from.inflate(R.layout.list_item_invite_3textview, viewgroup, false));
        } else if (i == thirdViewType) {
            return new ButtonViewHolder(from.inflate(R.layout.list_item_invite_button, viewgroup, false));
        }
        return new TwoTextViewHolder(from.inflate(R.layout.list_item_invite_2textview, viewgroup, false));
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        try {
            CashbackInvite viewItem = items.get(position);
            if ("3".equals(type)) {
                ThreeTextViewHolder holder1 = (ThreeTextViewHolder) holder;
                holder1.mobileNumber.setText(viewItem.inviteeMobileNumber);
                holder1.name.setText(viewItem.inviteeName);
                TextView amountView = holder1.amount;
                // Long.parseLong throws NumberFormatException for a null or non-numeric amount,
                // and that exception leaves through the outer catch.
                long amount = Long.parseLong(viewItem.cashBackAmount);
                CharSequence formattedAmount;
                // formats the amount through a method resolved at runtime and cached by key
                try {
                    Object[] args = {amount};
                    // The Method is stored after the first lookup, so later binds skip resolving
                    // the class and method.
                    Object method = ReflectionSupport.methodCache.get(-936918129);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                31 - View.resolveSizeAndState(0, 0, 0), 86 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("getDrawableState", long.class);
                        ReflectionSupport.methodCache.put(-936918129, method);
                    }
                    // A null receiver works only because the found method is static; its result is
                    // cast to CharSequence for the amount view.
                    formattedAmount = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Failures inside the invoked method arrive wrapped in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                amountView.setText(formattedAmount);

            } else if ("2".equals(type)) {
                TwoTextViewHolder holder1 = (TwoTextViewHolder) holder;
                holder1.mobileNumber.setText(viewItem.inviteeMobileNumber);
                holder1.name.setText(viewItem.inviteeName);
            } else {
                ButtonViewHolder holder1 = (ButtonViewHolder) holder;
                holder1.mobileNumber.setText(viewItem.inviteeMobileNumber);
                holder1.name.setText(viewItem.inviteeName);
                // A new listener is set on each bind, replacing the one left from the item the
                // recycled holder showed before.
                holder1.resendButton.setOnClickListener(new InviteResendClickListener(holder1, viewItem));
            }
        } catch (Throwable thrown) {
            // Anything thrown while binding, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so the throwable leaves as it is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private List<CashbackInvite> items;
    private int firstViewType;
    private int secondViewType;
    private int thirdViewType;
    private String type;
}
