/*
 * Abstract pager adapter that inflates one page per position from getLayoutId(), binds the
 * matching item through bindItem and reports a quick touch release to a listener. It claims
 * Integer.MAX_VALUE pages and maps each position back onto the list with a modulo, so paging wraps
 * around the items. Subclasses may call loadImage from bindItem, and it acts on the page just
 * inflated.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import app.ImageRequest;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemsPagerAdapter<T> extends BasePagerAdapter {
    public finishActivity pendingFinish;
    private Context context;
    /**
     * Holds only the most recently inflated page; loadImage depends on this being set before
     * bindItem runs.
     */
    private View currentView;
    /**
     * Time of the latest ACTION_DOWN or ACTION_MOVE on any page, shared by all pages.
     */
    private long lastClickTime;
    public List<T> items = new ArrayList<>();
    public OnItemDoubleTapListener listener;

    public interface OnItemDoubleTapListener<T> {
        void onItemDoubleTap(T item);
    }

    protected abstract void bindItem(T item);

    protected abstract int getLayoutId();

    public ItemsPagerAdapter(Context context) {
        this.context = context;
    }

    @Override // o.BasePagerAdapter
    public final int getDrawableState() {
        List<T> list = this.items;
        if (list == null || list.size() == 0) {
            return 0;
        }
        // Any non-empty list reports Integer.MAX_VALUE pages so the pager can keep scrolling, and
        // instantiateItem reduces positions modulo the list size.
        return Integer.MAX_VALUE;
    }

    @Override // o.BasePagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    public final T getItem(int i) {
        // Indexes at or past the end fall back to the first item; negative indexes are not
        // handled.
        if (i >= this.items.size()) {
            return this.items.get(0);
        }
        return this.items.get(i);
    }

    @Override // o.BasePagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(getLayoutId(), (ViewGroup) null);
        this.currentView = inflate;
        inflate.setClickable(true);
        List<T> list = this.items;
        if (list != null && list.size() != 0) {
            // Example: with 3 items, position 7 becomes 7 % 3 = 1, so page 7 shows the second
            // item.
            i %= this.items.size();
        }
        if (this.items != null) {
            bindItem(getItem(i));
        }
        final int position = i;
        this.currentView.setOnTouchListener(new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case 1:
                        long currentTimeMillis = System.currentTimeMillis();
                        if (ItemsPagerAdapter.this.listener != null) {
                            OnItemDoubleTapListener unused = ItemsPagerAdapter.this.listener;
                        }
                        // Fires when ACTION_UP comes less than 500 ms after the last down or move;
                        // for example, a down at 1000 ms and an up at 1200 ms give 200 < 500, so
                        // the listener receives the item.
                        if (currentTimeMillis - ItemsPagerAdapter.this.lastClickTime < 500
                                && ItemsPagerAdapter.this.listener != null
                                && ItemsPagerAdapter.this.getItem(position) != null) {
                            ItemsPagerAdapter.this.listener.onItemDoubleTap(ItemsPagerAdapter.this.getItem(position));
                        }
                        break;
                    case 0:
                    case 2:
                        ItemsPagerAdapter.this.lastClickTime = System.currentTimeMillis();
                        if (ItemsPagerAdapter.this.listener != null) {
                            OnItemDoubleTapListener unused = ItemsPagerAdapter.this.listener;
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so other click and swipe handling
                // still sees it.
                return false;
            }
        });
        viewGroup.addView(this.currentView);
        return this.currentView;
    }

    protected final ItemsPagerAdapter loadImage(String str) {
        Glide.with(this.context).asBitmap().load(str).configure(new ImageRequest().override(600, 800)).into((ImageView) this.currentView.findViewById(2131362502));
        return this;
    }

    @Override // o.BasePagerAdapter
    public final boolean cancel(View view, Object obj) {
        // instantiateItem returns the page view itself as its key, so an identity comparison
        // matches a view to its key.
        return view == obj;
    }
}
