/*
 * Binds MenuItemEntity entries into a RecyclerView where position 0 is a header card and later
 * positions are favourite rows. getItemViewType and onCreateViewHolder share that split, and one
 * ViewHolder class serves both layouts. Row binding sets listeners and the title, then loads an
 * image through Glide from a string produced by a reflectively found method.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.List;

public final class FavouritesAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    FavouritesActivity context;
    List<MenuItemEntity> items;
    /**
     * The item is fetched before the header check, so the list must be non-empty to bind position
     * 0; with three entries, entries 1 and 2 become rows and entry 0 only backs the header.
     */
    @Override public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
            MenuItemEntity item = items.get(position);
            // The header gets only a click listener on its container; none of the row views are
            // set.
            if (position == 0) {
                viewHolder.container.setOnClickListener(new HeaderClickListener(this));
                return;
            }
            // Every bound row hides the badge, including recycled ones.
            viewHolder.badge.setVisibility(View.GONE);
            viewHolder.primary.setOnClickListener(new FavouriteMenuClickListener(this, item));
            viewHolder.primary.setOnLongClickListener(new FavouriteLongClickListener(this, vibrator, viewHolder, position));
            viewHolder.title.setText(item.favouriteName == null ? "" : item.favouriteName);
            ImageRequestManager requestManager = Glide.with(context);
            String menuImagePath = item.menuImagePath;
            String imageUrl;
            try {
                // The converting method is loaded reflectively once and cached under its key
                Object[] args = {menuImagePath};
                // Invoked statically with menuImagePath, even when that path is null; its String
                // result is the Glide load source.
                Object method = ReflectionSupport.methodCache.get(537571333);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), Color.blue(0) + 31,
                            View.MeasureSpec.getMode(0) + 86)).getMethod("dispatchDisplayHint", String.class);
                    ReflectionSupport.methodCache.put(537571333, method);
                }
                imageUrl = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown; a
                // throwable without a cause propagates as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestManager.load(imageUrl).into(viewHolder.image);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective call leave this method, which
            // declares none, without wrapping them.
            throw rethrow(undeclared);
        }
    }

    public FavouritesAdapter(FavouritesActivity favouritesActivity, List<MenuItemEntity> list) {
        super();
        this.context = favouritesActivity;
        this.items = list;
    }

    @Override public final int getItemCount() {
        return this.items.size();
    }

    @Override public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the header card and any other type a row; attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(i == 0 ? R.layout.quick_pay_card : R.layout.quick_pay_card_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override public final int getItemViewType(int i) {
        if (i == 0) {
            return 0;
        }
        return 1;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Finds all five views in whichever layout it is given; the header bind reads only container,
     * and row binds read primary, title, image and badge.
     */
    public final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private FavouritesAdapter adapter;
        private View primary;
        private TextView title;
        private ImageView image;
        View container;
        ImageView badge;
        public ViewHolder(View view) {
            super(view);
            this.adapter = FavouritesAdapter.this;
            this.primary = (View) view.findViewById(R.id.primary);
            this.title = (TextView) view.findViewById(R.id.title);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.badge = (ImageView) view.findViewById(R.id.badge);
            this.container = (View) view.findViewById(R.id.parent_container_list_container);
        }
    }
}
