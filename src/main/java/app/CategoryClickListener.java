/*
 * Handles a click on a category row. After the activity's shared 500 ms debounce, it records the
 * clicked category's id and name on the adapter and then opens a screen chosen by that id. Id 1304
 * opens CategoryListActivity and 1305 opens CategoryDetailActivity, each carrying the name and id
 * as extras. Any other id only updates the selection.
 */
package app;

import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    private CategoryAdapter initializer;
    private int position;

    public CategoryClickListener(CategoryAdapter adapter, int i) {
        this.initializer = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.initializer;
        int i = this.position;
        // Ignores clicks that follow the previous one within 500 ms
        if (SystemClock.elapsedRealtime() - ((BaseActivity) adapter
                .activity).lastEventTime >= 500L) {
            ((BaseActivity) adapter.activity)
                    .lastEventTime = SystemClock.elapsedRealtime();
            // The selection is written to the adapter before any screen starts, so the adapter
            // keeps the last clicked category even when no activity opens.
            adapter.selectedCategoryId = adapter.categories.get(i)
                    .menuCategory;
            adapter.selectedCategoryName = adapter.categories.get(i)
                    .menuCategoryName;
            if (adapter.selectedCategoryId == 1304) {
                adapter.activity
                        .startActivity(new Intent(adapter.activity, CategoryListActivity.class)
                                .putExtra("category_name", adapter.selectedCategoryName)
                                .putExtra("category_id", adapter.selectedCategoryId));
            }
            // The two checks are separate ifs, but one id cannot equal both values, so at most one
            // activity starts per click.
            if (adapter.selectedCategoryId == 1305) {
                adapter.activity
                        .startActivity(new Intent(adapter.activity, CategoryDetailActivity.class)
                                .putExtra("category_name", adapter.selectedCategoryName)
                                .putExtra("category_id", adapter.selectedCategoryId));
            }
        }
    }
}
