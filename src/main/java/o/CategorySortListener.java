/*
 * Click handler for one row of a SortOptionAdapter list. It moves the adapter's selection to its
 * own position and refreshes both rows, then hands the chosen category to the screen that owns the
 * adapter's context. A CategoryPickerScreen just receives the category id. An ItemListScreen
 * instead has its ItemAdapter list replaced: filtered to that category, or every item sorted by
 * ItemSortKey when the id is 0.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CategorySortListener implements View.OnClickListener {
    private int sortMode;
    private SortOptionAdapter state;
    private CategoryOption category;

    @Override
    public final void onClick(View view) {
        SortOptionAdapter state = this.state;
        int sortMode = this.sortMode;
        CategoryOption category = this.category;
        int oldMode = state.selectedPosition;
        // Both the previous and the new position are refreshed, so the old row loses its highlight
        // and the new one gains it.
        state.selectedPosition = sortMode;
        state.observers.notifyItemRangeChanged(oldMode, 1);
        state.observers.notifyItemRangeChanged(sortMode, 1);
        Context context = state.context;
        if (context instanceof CategoryPickerScreen) {
            ((CategoryPickerScreen) context).onCategorySelected(category.categoryId);
            return;
        }
        // Any context that is not a CategoryPickerScreen is cast to ItemListScreen; a context of
        // another type throws ClassCastException here.
        ItemListScreen listScreen = (ItemListScreen) context;
        int categoryId = category.categoryId;
        List matching = new ArrayList();
        if (categoryId != 0) {
            // Filtering runs only on API 24 and up; below that, the list handed to the adapter
            // stays empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                listScreen.items.stream()
                        .filter(item -> ItemListScreen.matchesCategory(categoryId, item))
                        .forEach(item -> ItemListScreen.addItem(matching, item));
            }
            ItemAdapter adapter = listScreen.itemAdapter;
            adapter.items = matching;
            adapter.observers.notifyChanged();
            return;
        }
        List allItems = new ArrayList();
        allItems.addAll(listScreen.items);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(allItems, Comparator.comparingInt(new ItemSortKey()));
        }
        ItemAdapter adapter = listScreen.itemAdapter;
        adapter.items = allItems;
        adapter.observers.notifyChanged();
    }

    public CategorySortListener(SortOptionAdapter sortByCategoryAndPositionDialogPresentation, int sortMode, CategoryOption category) {
        this.state = sortByCategoryAndPositionDialogPresentation;
        this.sortMode = sortMode;
        this.category = category;
    }
}
