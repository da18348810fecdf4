package o;

import android.view.View;

import app.MenuNavigator;

/** A tap on a category row opens the service whose category the row's container carries in its tags. */
public final class MenuCategoryClickListener implements View.OnClickListener {
    private MenuCategoryAdapter adapter;
    private MenuCategoryAdapter.CategoryViewHolder holder;
    private MenuCategory item;

    public MenuCategoryClickListener(MenuCategoryAdapter adapter, MenuCategoryAdapter.CategoryViewHolder holder, MenuCategory item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MenuNavigator.openServiceItem(this.adapter.activity, this.holder.containerView);
    }
}
