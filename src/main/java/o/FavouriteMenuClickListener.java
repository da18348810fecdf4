package o;

import app.MenuNavigator;
import app.MainApplication;
import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class FavouriteMenuClickListener implements View.OnClickListener {
    private FavouritesAdapter holder;
    private MenuItemEntity item;

    @Override
    public final void onClick(View v) {
        FavouritesAdapter holder = this.holder;
        MenuItemEntity item = this.item;
        BaseActivity baseActivity = holder.context;
        // Clicks less than 500 ms after the last accepted one are ignored. lastEventTime lives on
        // the activity, so all items on it share the window. A click at 1000 ms accepts, one at
        // 1300 ms is dropped, and one at 1500 ms is accepted again. Dropped clicks don't move the
        // window.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500) {
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            MenuNavigator.handleMenuClick(item.menuCategoryId, holder.context, item.menuName);
            MainApplication.setFavourite(item);
        }
    }

    public FavouriteMenuClickListener(FavouritesAdapter holder, MenuItemEntity item) {
        this.holder = holder;
        this.item = item;
    }
}
