/*
 * Binds a list of link strings to rows that each show one logo image, sized to half the screen
 * width. onCreateViewHolder inflates the row layout and wraps it in BankViewHolder, which finds
 * the logo ImageView. onBindViewHolder turns the row's string into an image address through a
 * method found at runtime and hands that address to Glide, which loads the image into the view.
 * The context and list given to the constructor are kept by reference and read on every bind, so
 * getItemCount reflects later changes to that list.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class BankAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private ArrayList<String> bankNames;
    private Context context;

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        BankViewHolder bankViewHolder = (BankViewHolder) viewHolder;
        final String bankLogoLink = bankNames.get(i);
        // Half the display width in pixels, for example 540 on a 1080-pixel-wide screen; it sets
        // the view width and the width Glide resizes to.
        int width = context.getResources().getDisplayMetrics().widthPixels / 2;
        ViewGroup.LayoutParams layoutParams = bankViewHolder.logo.getLayoutParams();
        layoutParams.width = width;
        bankViewHolder.logo.setLayoutParams(layoutParams);

        ImageRequestManager requestManager = Glide.with(context);
        String logoUrl;
        try {
            // The link is converted by a method that is resolved at runtime and cached
            Object[] args = {bankLogoLink};
            // The resolved Method is kept in the shared methodCache under a fixed key, so later
            // binds reuse it and skip the reflective lookup.
            Object method = ReflectionSupport.methodCache.get(537571333);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                        31 - (android.os.Process.myTid() >> 22), 86 - (android.os.Process.myPid() >> 22)))
                        .getMethod("dispatchDisplayHint", String.class);
                ReflectionSupport.methodCache.put(537571333, method);
            }
            // The target is static, hence the null receiver; the String it returns is loaded below
            // with a fixed width, and Integer.MIN_VALUE, Glide's original-size value, leaves the
            // height to the image.
            logoUrl = (String) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps errors thrown by the called method in an
            // InvocationTargetException, so the cause is rethrown when present and the throwable
            // itself otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        ((ImageRequest) ((ImageRequest) requestManager.load(logoUrl)
                .override(width, Integer.MIN_VALUE)).withDefaults()).into(bankViewHolder.logo);
    }

    public BankAdapter(Context context, ArrayList<String> bankNames) {
        this.context = context;
        this.bankNames = bankNames;
    }

    @Override
    public final int getItemCount() {
        return bankNames.size();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.bank_adapter, viewGroup, false);
        return new BankViewHolder(view);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause; the
        // method never returns, and its RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }

    public final class BankViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private BankAdapter adapter;
        ImageView logo;

        public BankViewHolder(View view) {
            super(view);
            adapter = BankAdapter.this;
            logo = view.findViewById(R.id.logo);
        }
    }
}
