package o;

import app.MenuNavigator;
import app.MainApplication;
import android.os.SystemClock;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class SessionInitiator implements View.OnClickListener {
    private setShowDividerHorizontal holder;
    private intEncoding item;

    @Override
    public final void onClick(View v) {
        setShowDividerHorizontal holder = this.holder;
        intEncoding item = this.item;
        BaseActivity baseActivity = holder.activity;
        // Clicks less than 500 ms after the last accepted one are ignored. lastEventTime lives on
        // the activity, so all items on it share the window. A click at 1000 ms accepts, one at
        // 1300 ms is dropped, and one at 1500 ms is accepted again. Dropped clicks don't move the
        // window.
        if (SystemClock.elapsedRealtime() - baseActivity.lastEventTime >= 500) {
            baseActivity.lastEventTime = SystemClock.elapsedRealtime();
            MenuNavigator.handleMenuClick(item.menuCategoryId, holder.activity, item.menuName);
            MainApplication.getObbDir(item);
        }
    }

    public SessionInitiator(setShowDividerHorizontal holder, intEncoding item) {
        this.holder = holder;
        this.item = item;
    }
}
