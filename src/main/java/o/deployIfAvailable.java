/*
 * Abstract base for menu lists that also handle item clicks. A tap finds the menu adapter,
 * unwrapping a HeaderViewListAdapter, and hands the tapped MenuItem and this object to
 * performItemAction. Static helpers measure the widest adapter item up to a cap and check whether
 * any visible menu item has an icon. Several interface methods are fixed, returning 0 or false or
 * doing nothing.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class deployIfAvailable implements removeDetachedView, getParentFragment, AdapterView.OnItemClickListener {
    Rect checkTaskCompleted;

    public abstract void dispatchDisplayHint(int i);

    public abstract void getDrawableState(int i);

    /**
     * Always 0 for every subclass, because the method is final.
     */
    @Override
    public final int getDrawableState() {
        return 0;
    }

    @Override
    public final void getDrawableState(Context context, parseApp parseapp) {
    }

    @Override
    public final boolean getDrawableState(sendEmptyMessageAtTime sendemptymessageattime) {
        return false;
    }

    public abstract void getObbDir(int i);

    public abstract void getObbDir(View view);

    public abstract void getObbDir(boolean z);

    @Override
    public final boolean getObbDir(sendEmptyMessageAtTime sendemptymessageattime) {
        return false;
    }

    public abstract void setDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setSplashScreenMessageColor(parseApp parseapp);

    public abstract void setSplashScreenMessageColor(boolean z);

    deployIfAvailable() {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        stopLockTask stoplocktask;
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        // Headers and footers wrap the real adapter, so it is unwrapped to reach stopLockTask.
        // getItem still runs on the outer adapter, so position i counts header rows the same way
        // the AdapterView does.
        if (adapter instanceof HeaderViewListAdapter) {
            stoplocktask = (stopLockTask) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            stoplocktask = (stopLockTask) adapter;
        }
        // The flag is 0 when getObbDir() is true and 4 otherwise; the default is true, so only
        // subclasses overriding it to false pass 4.
        stoplocktask.getDrawableState.performItemAction((MenuItem) adapter.getItem(i), this, getObbDir() ? 0 : 4);
    }

    protected boolean getObbDir() {
        // The default used by onItemClick to choose flag 0.
        return true;
    }

    // Returns the widest item view width, capped at maxWidth.
    protected static int measureContentWidth(ListAdapter listAdapter, Context context, int maxWidth) {
        // Both specs are UNSPECIFIED, so each item reports its natural size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = listAdapter.getCount();
        int widest = 0;
        FrameLayout parent = null;
        View view = null;
        int itemType = 0;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A recycled view is reused only for the same view type and is dropped when the type
            // changes, so getView never receives an incompatible view.
            if (itemViewType != itemType) {
                view = null;
                itemType = itemViewType;
            }
            // One FrameLayout parent is created lazily and shared by all items; an empty adapter
            // creates none and returns 0.
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            View itemView = listAdapter.getView(position, view, parent);
            itemView.measure(widthSpec, heightSpec);
            view = itemView;
            int measuredWidth = itemView.getMeasuredWidth();
            // Stops at the cap: with maxWidth 300 and widths 120 then 350, the method returns 300
            // without measuring the remaining items.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > widest) {
                widest = measuredWidth;
            }
        }
        return widest;
    }

    /**
     * Returns true at the first visible item with a non-null icon, and false for an empty menu or
     * one where no visible item has an icon.
     */
    protected static boolean cancel(parseApp parseapp) {
        int size = parseapp.size();
        boolean z = false;
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            MenuItem findItem = parseapp.getItem(i);
            if (findItem.isVisible() && findItem.getIcon() != null) {
                z = true;
                break;
            }
            i++;
        }
        return z;
    }
}
