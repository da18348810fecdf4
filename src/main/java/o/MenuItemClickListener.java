package o;

import android.view.View;

import app.MenuNavigator;

/** A tap on a menu list row opens the service whose category the row's container carries in its tags. */
public final class MenuItemClickListener implements View.OnClickListener {
    private MenuItemAdapter adapter;
    private MenuItemAdapter.MenuViewHolder holder;

    public MenuItemClickListener(MenuItemAdapter adapter, MenuItemAdapter.MenuViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MenuNavigator.openServiceItem(this.adapter.activity, this.holder.container);
    }
}
