/*
 * Shows a list of menu categories in a RecyclerView. Each row gets the category name and an icon
 * loaded with Glide. When the category has a tag, the row also shows an indicator image; rows
 * without a tag hide it. The category id, parent id and name are stored as keyed view tags on the
 * row container, and each row gets its own click listener. Both image paths go through a static
 * method found by reflection and cached under one key.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

public final class MenuCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-visible so the category callback can start activities from it.
     */
    Activity activity;
    Boolean flag;
    /**
     * The list is kept by reference, so the item count and each bind read the caller's list as it
     * stands. It must not be null.
     */
    private List<MenuCategory> items;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView arrowView;
        View containerView;
        private ImageView iconView;
        private TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(2131363652);
            this.iconView = (ImageView) view.findViewById(R.id.logoView);
            this.containerView = (View) view.findViewById(R.id.itemContainer);
            this.arrowView = (ImageView) view.findViewById(R.id.indicatorView);
        }
    }

    public MenuCategoryAdapter(Activity activity, List<MenuCategory> list, Boolean bool) {
        this.activity = activity;
        this.items = list;
        this.flag = bool;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_list, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        MenuCategory menumodelresponse = this.items.get(i);
        categoryViewHolder.titleView.setText(menumodelresponse.menuCategoryName);
        ImageRequestManager requestManager = Glide.with(this.activity);
        // The image source is resolved through a reflectively looked-up, cached method.
        String imageSource;
        try {
            Object[] args = {menumodelresponse.menuImagePath};
            // The method is looked up once and kept in the shared cache under a fixed key, and
            // later binds reuse it.
            Object method = ReflectionSupport.methodCache.get(537571333);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        TextUtils.getTrimmedLength("") + 31, 86 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("dispatchDisplayHint", String.class);
                ReflectionSupport.methodCache.put(537571333, method);
            }
            // Invoked with a null target, so the method must be static. Its String result is what
            // Glide loads.
            imageSource = (String) ((Method) method).invoke(null, args);
        } catch (Throwable th) {
            // Reflection wraps an exception thrown by the method in an InvocationTargetException.
            // Rethrowing the cause when present surfaces the method's own error.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }
        ((ImageRequest) requestManager.load(imageSource).withDefaults()).into(categoryViewHolder.iconView);
        // Each value is stored under its own id, so code holding the container can read the row's
        // ids and name back.
        categoryViewHolder.containerView.setTag(2131363278, Integer.valueOf(menumodelresponse.menuCategory));
        categoryViewHolder.containerView.setTag(2131363280, Integer.valueOf(menumodelresponse.parentCategory));
        categoryViewHolder.containerView.setTag(2131363279, menumodelresponse.menuCategoryName);
        if (menumodelresponse.tag != null) {
            categoryViewHolder.arrowView.setVisibility(View.VISIBLE);
            ImageRequest<Bitmap> bitmapRequest = (ImageRequest) Glide.with(this.activity).asBitmap().withDefaults();
            String tagSource;
            try {
                Object[] args = {menumodelresponse.tag};
                // Same cache key as the icon lookup, so whichever lookup runs first fills it for
                // both.
                Object method = ReflectionSupport.methodCache.get(537571333);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
                            31 - Drawable.resolveOpacity(0, 0), 86 - (android.os.Process.myPid() >> 22)))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                tagSource = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(th);
            }
            bitmapRequest.load(tagSource).into(categoryViewHolder.arrowView);
        } else {
            // Rows are recycled, so without this a row reused from a tagged category would keep
            // showing the old indicator.
            categoryViewHolder.arrowView.setVisibility(View.GONE);
        }
        // A new listener per bind captures this holder and this row's category.
        categoryViewHolder.containerView.setOnClickListener(new MenuCategoryClickListener(this, categoryViewHolder, menumodelresponse));
    }

    // Throws any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged, checked or
        // not. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
