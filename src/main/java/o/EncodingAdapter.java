/*
 * Binds a list of menu entries to RecyclerView rows. Each row shows the entry's name, an icon
 * loaded with Glide, and a button whose click listener receives the adapter and the entry.
 * onCreateViewHolder inflates the row layout and wraps it in an ItemViewHolder, which looks up the
 * three views once. onBindViewHolder then fills those views for each position. Before loading, the
 * icon path passes through a static conversion method found by reflection, and any throwable,
 * checked or not, propagates out of binding unchanged.
 */
package o;

import android.widget.Button;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

public final class EncodingAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    Activity activity;
    /**
     * Kept by reference from the constructor, so rows reflect later changes to the caller's list.
     */
    private List<MenuItemEntity> encodings;

    @Override
    public final void onBindViewHolder( androidx.recyclerview.widget.RecyclerView.ViewHolder viewholder, int i) {
        try {
            EncodingAdapter.ItemViewHolder item = (EncodingAdapter.ItemViewHolder) viewholder;
            MenuItemEntity encoding = this.encodings.get(i);
            item.titleView.setText(encoding.favouriteName);
            item.menuButton.setOnClickListener(new AutoFillClickListener(this, encoding));

            ImageRequestManager requestManager = Glide.with((Activity) this.activity);
            String menuImagePath = encoding.menuImagePath;
            String str;
            // The image path is converted by a helper method that is looked up reflectively and cached
            try {
                Object[] args = {menuImagePath};
                // Resolved Method objects are stored in a shared map under a fixed key, so class
                // resolution and getMethod run only when that entry is missing.
                Object method = ReflectionSupport.methodCache.get(537571333);
                if (method == null) {
                    char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionSupport.resolveClass(c,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30,
                            85 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                // A null receiver calls dispatchDisplayHint as a static method; its String result
                // is what Glide loads.
                str = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
                // cause is thrown when present to surface the target's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((ImageRequest) requestManager.load(str).withDefaults()).into(item.iconView);
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this throw
            // statement compile.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int getItemCount() {
        return this.encodings.size();
    }



    public EncodingAdapter(Activity activity, List<MenuItemEntity> encodings) {
        this.activity = activity;
        this.encodings = encodings;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still applies the row's layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popup_menu_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass through without callers
        // declaring them.
        throw (T) thrown;
    }


    /**
     * Inner class, so each holder keeps a reference to the adapter that created it.
     */
    public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private Button menuButton;
        private EncodingAdapter adapter;


        public ItemViewHolder( View view) {
            super(view);
            this.adapter = EncodingAdapter.this;
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.iconView = (ImageView) view.findViewById(R.id.icon);
            this.menuButton = (Button) view.findViewById(R.id.button_more);
        }
    }

}
