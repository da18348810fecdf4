/*
 * Shows a list of MenuCategory items as RecyclerView rows. Each row gets the category name, an
 * image and an optional tag icon, and the URLs for both come from a string method that
 * invokeResolver finds by reflection and caches. onBindViewHolder stamps each row's container with
 * the category's data as view tags. The MenuCategoryClickListener on the container opens the
 * service from those tags, so those tags are what a tap acts on. Binding category 2101 also stores
 * its description in SpecialCategory.
 */
package o;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.ImageRequest;
import o.ImageRequestManager;

import java.lang.reflect.Method;
import java.util.List;

public final class MenuCategoryListAdapter extends RecyclerView.Adapter<MenuCategoryListAdapter.MenuCategoryViewHolder> {
    boolean enabled = true;

    /**
     * Glide is bound to this host. onBindViewHolder also casts it to ScreenHost to get the image
     * size, so the host must be one.
     */
    RequestHost host;
    private List<MenuCategory> items;

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public final class MenuCategoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        private ImageView iconView;

        private TextView nameText;
        private ImageView imageView;

        private MenuCategoryListAdapter adapter;

        /**
         * Each inflated row view is looked up once here, and the holder is then reused for other
         * positions.
         */
        public MenuCategoryViewHolder(View view) {
            super(view);
            this.adapter = MenuCategoryListAdapter.this;
            this.nameText = view.findViewById(2131362572);
            this.imageView = view.findViewById(R.id.logoView);
            this.container = view.findViewById(R.id.contactLayout);
            this.iconView = view.findViewById(2131363109);
        }
    }

    public MenuCategoryListAdapter(RequestHost host, List<MenuCategory> items) {
        this.host = host;
        this.items = items;
    }

    /**
     * Create new views (invoked by the layout manager)
     */
    @Override
    public MenuCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu_category_list, parent, false);
        return new MenuCategoryViewHolder(view);
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    @Override
    public void onBindViewHolder(MenuCategoryViewHolder holder, int position) {
        MenuCategory item = items.get(position);
        // A missing name shows as ---. Each newline, tab or space then becomes one space, so
        // Bill\nPay shows as Bill Pay.
        String name = item.menuCategoryName == null ? "---" : item.menuCategoryName;

        if (name != null) {
            name = name.replaceAll("[\\n\\t ]", " ");
            holder.nameText.setText(name);
        }

        ImageSize imageSize = ImageSizes.sizeMenuCategory((ScreenHost) host);
        String str = item.menuImagePath;
        // The resolver is called twice, once to test for a result and once to get the URL. With a
        // null result, no image request is made for the row.
        boolean shouldDisplay = invokeResolver(str) != null;
        if (shouldDisplay) {
            ImageRequestManager requestManager = Glide.with(host);
            String imageUrl = (String) invokeResolver(item.menuImagePath);
            // The image is decoded at the screen's menu-category size, shows a half-size thumbnail
            // first and shows the default placeholder until it loads.
            requestManager.load(imageUrl)
                    .override(imageSize.width, imageSize.height)
                    .thumbnail(0.5f)
                    .placeholder(ImagePlaceholders.DEFAULT)
                    .into(holder.imageView);
        }

        // These tags, keyed by resource ids, carry the item's id, parent, names, description
        // (empty when null), partial flag and disclaimer to the click listener.
        holder.container.setTag(2131363278, item.menuCategoryId);
        holder.container.setTag(2131363280, item.parentCategory);
        holder.container.setTag(2131363279, item.menuCategoryName);
        holder.container.setTag(2131363281, item.parentCategoryName);
        holder.container.setTag(2131363277, (item.menuCategoryDesc != null) ? item.menuCategoryDesc : "");
        holder.container.setTag(2131363286, item.partial);
        holder.container.setTag(2131363276, item.disclaimer);

        // category 2101 hands its description on to the shared state
        if (item.menuCategoryId != null && item.menuCategoryId == 2101) {
            SpecialCategory.setDescription(item.menuCategoryDesc);
        }

        holder.container.setOnClickListener(new MenuCategoryClickListener(this, holder, item));

        // Both branches set the icon's visibility because a recycled holder may still show the
        // icon of an earlier item.
        if (item.tag != null) {
            holder.iconView.setVisibility(View.VISIBLE);

            ImageRequest<Bitmap> requestBuilder = Glide.with(host)
                    .asBitmap()
                    .dontAnimate();
            String tagUrl = (String) invokeResolver(item.tag);

            requestBuilder.load(tagUrl).into(holder.iconView);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Calls the reflectively loaded string method (cached in the resolver) on the value;
     * failures are rethrown with the underlying cause when there is one.
     */
    private static Object invokeResolver(String value) {
        try {
            // The method is static, so it is invoked with a null receiver and the value as its
            // only argument.
            Object[] args = {value};
            // The method is resolved once and kept in the shared cache under a fixed key, so later
            // calls skip the lookup.
            Object method = RuntimeClassResolver.methodCache.get(537571333);
            if (method == null) {
                method = ((Class) RuntimeClassResolver.resolveClass((char) 0, 31, 86))
                        .getMethod("dispatchDisplayHint", String.class);
                RuntimeClassResolver.methodCache.put(537571333, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the method's own exception, so its cause is rethrown. A failure
            // with no cause, such as a failed lookup, is rethrown as caught.
            Throwable cause = e.getCause();
            throw MenuCategoryListAdapter.<RuntimeException>sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast does nothing at runtime and the throwable, checked or
        // not, leaves unchanged. Because T is inferred as RuntimeException, callers can throw it
        // without declaring it.
        throw (T) thrown;
    }
}
