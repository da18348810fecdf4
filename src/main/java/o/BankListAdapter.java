/*
 * Binds BankItem rows in a RecyclerView. onCreateViewHolder inflates item_bank_list and keeps its
 * views in an ItemViewHolder. onBindViewHolder sets the name, loads the logo with Glide, and
 * attaches a BankSelectionClickListener built from the adapter, item and position. It loads the
 * tag image as well when one exists. Both image paths first go through a static String method
 * found by reflection and cached under one key in ReflectionSupport.methodCache, and any throwable
 * from binding leaves unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Binds BankItem rows showing the bank name, an image, an action button and an optional tag
 * indicator; the category, bank type, dialog and schedule settings are read by the row's click
 * listener, while binding uses only the list and
 * activity.
 */
public final class BankListAdapter extends RecyclerView.Adapter {
    String disclaimerText;
    Boolean useDialog;
    Activity activity;
    String bankType;
    List<BankItem> banks;
    Boolean scheduleCheck;
    int categoryId;
    String categoryName;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private View actionButton;
        private ImageView imageView;
        private ImageView indicatorView;
        private BankListAdapter outer;
        private TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            this.outer = BankListAdapter.this;
            this.textView = (TextView) view.findViewById(2131363652);
            this.imageView = (ImageView) view.findViewById(R.id.logoView);
            // The row container view, which gets the click listener during binding.
            this.actionButton = (View) view.findViewById(R.id.itemContainer);
            this.indicatorView = (ImageView) view.findViewById(R.id.indicatorView);
        }
    }

    public BankListAdapter(Activity activity, List<BankItem> banks, int categoryId, String categoryName, String bankType, Boolean useDialog, String disclaimerText, Boolean scheduleCheck) {
        this.activity = activity;
        this.banks = banks;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.useDialog = useDialog;
        this.bankType = bankType;
        this.disclaimerText = disclaimerText;
        this.scheduleCheck = scheduleCheck;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // Holders come from onCreateViewHolder, which only creates ItemViewHolder, so this
            // cast holds.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            BankItem item = this.banks.get(i);
            itemViewHolder.textView.setText(item.bankName);
            ImageRequestManager requestManager = Glide.with(this.activity);
            String imagePath;
            try {
                // The path is converted by a method that is looked up reflectively and cached.
                Object method = ReflectionSupport.methodCache.get(537571333);
                // The first bind resolves the method and stores it, and later binds reuse the
                // cached Method object.
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) Color.green(0), AndroidCharacter.getMirror('0') - 17, View.getDefaultSize(0, 0) + 86)).getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                // The method is static, so it is invoked with a null receiver; its String result
                // is the path passed to Glide.
                imagePath = (String) ((Method) method).invoke(null, new Object[]{item.imagePath});
            } catch (Throwable th) {
                // A reflective invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown to surface the method's own failure; a throwable without a cause is
                // rethrown as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            ((ImageRequest) requestManager.load(imagePath).withDefaults()).into(itemViewHolder.imageView);
            // The listener captures this item and its position at bind time.
            itemViewHolder.actionButton.setOnClickListener(new BankSelectionClickListener(this, item, i));
            if (item.tag != null) {
                // Visibility is set in both branches because a recycled holder keeps the state its
                // previous row left.
                itemViewHolder.indicatorView.setVisibility(View.VISIBLE);
                ImageRequest<Bitmap> bitmapRequest = (ImageRequest) Glide.with(this.activity).asBitmap().withDefaults();
                String tagPath;
                try {
                    // Uses the same cache key as the logo lookup, so a method cached there is
                    // reused here.
                    Object method = ReflectionSupport.methodCache.get(537571333);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), View.MeasureSpec.makeMeasureSpec(0, 0) + 31, 85 - TextUtils.indexOf("", '0', 0))).getMethod("dispatchDisplayHint", String.class);
                        ReflectionSupport.methodCache.put(537571333, method);
                    }
                    tagPath = (String) ((Method) method).invoke(null, new Object[]{item.tag});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                bitmapRequest.load(tagPath).into(itemViewHolder.indicatorView);
            } else {
                // The hidden indicator takes no space.
                itemViewHolder.indicatorView.setVisibility(View.GONE);
            }
        } catch (Throwable th) {
            // Throwables rethrown by the inner blocks leave here undeclared; sneakyThrow throws by
            // itself, so this throw statement is never reached.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_list, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.banks.size();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
