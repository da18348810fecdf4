/*
 * Binds a list of MenuCategory items into bank-list rows of a RecyclerView. Each bound row shows
 * the name, an icon and, when the item has a tag, an indicator icon. Both image URLs come from a
 * string method found by reflection and cached in ReflectionSupport.methodCache. Rows of
 * categories 105 and 303 are hidden when flag is true. The row's container carries the item's data
 * as view tags and gets a MenuItemClickListener. All of binding runs inside one try block, so any
 * throwable from the reflective calls leaves through sneakyThrow unchanged.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.ImageRequest;
import app.MainApplication;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

public final class MenuItemAdapter extends RecyclerView.Adapter {
    /**
     * The adapter holds one animation, and every new holder loads it again and replaces it, along
     * with a listener that does nothing.
     */
    private Animation fadeAnimation;
    Activity activity;
    private List<MenuCategory> items;
    Boolean flag;
    private String title;
    private Boolean visibleFlag;

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        private MenuItemAdapter adapter;
        private ImageView iconView;
        private TextView titleView;
        View container;
        private ImageView tagIcon;

        public MenuViewHolder(View view) {
            super(view);
            this.adapter = MenuItemAdapter.this;
            this.titleView = (TextView) view.findViewById(2131363652);
            this.iconView = (ImageView) view.findViewById(R.id.logoView);
            this.container = (View) view.findViewById(R.id.itemContainer);
            this.tagIcon = (ImageView) view.findViewById(R.id.indicatorView);
            // This runs for every holder created, so the adapter keeps the animation loaded by the
            // newest holder.
            MenuItemAdapter.this.fadeAnimation = AnimationUtils.loadAnimation(MenuItemAdapter.this.activity, 2130771997);
            MenuItemAdapter.this.fadeAnimation.setRepeatMode(Animation.RESTART);
            MenuItemAdapter.this.fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationRepeat(Animation animation) {
                }

                @Override
                public final void onAnimationStart(Animation animation) {
                }

                @Override
                public final void onAnimationEnd(Animation animation) {
                }
            });
        }
    }

    public MenuItemAdapter(Activity activity, List<MenuCategory> items, Boolean flag, String title, Boolean visibleFlag) {
        this.activity = activity;
        this.items = items;
        this.flag = flag;
        this.title = title;
        this.visibleFlag = visibleFlag;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
            MenuCategory item = this.items.get(i);
            // flag is read only for categories 105 and 303, so it must be non-null whenever such
            // an item is bound.
            if ((item.menuCategory == 105 && this.flag.booleanValue()) || (item.menuCategory == 303 && this.flag.booleanValue())) {
                // The position stays in the list, but its row is hidden. Returning here skips the
                // image and tag setup.
                menuViewHolder.itemView.setVisibility(View.GONE);
                return;
            }
            // Holders are recycled, so a holder hidden for 105 or 303 may next be bound to an item
            // that must show.
            menuViewHolder.itemView.setVisibility(View.VISIBLE);
            menuViewHolder.titleView.setText(item.menuCategoryName);
            ImageRequestManager requestManager = Glide.with(this.activity);
            String imagePath = item.menuImagePath;
            String imageUrl;
            // The path is turned into a URL by a method looked up reflectively and cached
            try {
                Object method = ReflectionSupport.methodCache.get(537571333);
                // The arguments below are computed only when the cache has no method; once one is
                // stored, every bind reuses it.
                if (method == null) {
                    char first = (char) View.MeasureSpec.getSize(0);
                    int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 31;
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionSupport.resolveClass(first, second,
                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 85))
                            .getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                // The method is static, so it takes a null receiver and the path as its only
                // argument; its result is cast to the URL string.
                imageUrl = (String) ((Method) method).invoke(null, new Object[]{imagePath});
            } catch (Throwable e) {
                // The method's own exception arrives wrapped, so its cause is rethrown. The outer
                // catch then passes it on through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((ImageRequest) requestManager.load(imageUrl).withDefaults()).into(menuViewHolder.iconView);
            // These tags, under resource-id keys, record the item's category, parent, name,
            // disclaimer and visibleFlag on the container. The click listener is given only this
            // adapter and the holder.
            menuViewHolder.container.setTag(2131363278, Integer.valueOf(item.menuCategory));
            menuViewHolder.container.setTag(2131363280, Integer.valueOf(item.parentCategory));
            menuViewHolder.container.setTag(2131363279, item.menuCategoryName);
            menuViewHolder.container.setTag(2131363276, item.disclaimerText);
            menuViewHolder.container.setTag(2131363287, this.visibleFlag);
            // Every bind of a 2101 row sets the application-wide menu description again.
            if (Integer.valueOf(item.menuCategory) != null && item.menuCategory == 2101) {
                MainApplication.setMenuDescription(item.menuCategoryDesc);
            }
            // This replaces any listener that a recycled holder already had.
            menuViewHolder.container.setOnClickListener(new MenuItemClickListener(this, menuViewHolder));
            if (item.tag != null) {
                menuViewHolder.tagIcon.setVisibility(View.VISIBLE);
                ImageRequest<Bitmap> bitmapRequest = (ImageRequest) Glide.with(this.activity).asBitmap().withDefaults();
                String tag = item.tag;
                String tagUrl;
                try {
                    // This lookup shares cache key 537571333 with the one above, so whichever runs
                    // first stores the method that the other reuses.
                    Object method = ReflectionSupport.methodCache.get(537571333);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 86))
                                .getMethod("dispatchDisplayHint", String.class);
                        ReflectionSupport.methodCache.put(537571333, method);
                    }
                    tagUrl = (String) ((Method) method).invoke(null, new Object[]{tag});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                bitmapRequest.load(tagUrl).into(menuViewHolder.tagIcon);
                // Returning skips the GONE reset below. Rows without a tag need that reset because
                // holders are recycled.
                return;
            }
            menuViewHolder.tagIcon.setVisibility(View.GONE);
        } catch (Throwable th) {
            // The cast inside sneakyThrow is erased, so the original throwable leaves this method
            // neither wrapped nor declared.
            throw sneakyThrow(th);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creating the holder also reloads the adapter's shared animation through the holder
        // constructor.
        return new MenuViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank_list, viewGroup, false));
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
