/*
 * Feeds a MenuModel's items to a list view as rows. In flattened mode it reads overflowItems after
 * refreshItems; otherwise it reads the visible items. The model's selectedItem, located by
 * identity in overflowItems, is left out by shifting every later position up by one.
 * updateSelection runs at construction and on each notifyDataSetChanged, so the hidden position
 * follows changes to the model.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;

public final class MenuItemsAdapter extends BaseAdapter {
    boolean forceShowIcon;
    /**
     * Index of the hidden entry in overflowItems, or -1 when nothing is hidden.
     */
    private int selectedPosition = -1;
    private final boolean flattened;
    private final LayoutInflater inflater;
    public MenuModel source;
    private final int itemLayoutId;

    @Override
    public final Object getItem(int i) {
        return getEntry(i);
    }

    public MenuItemsAdapter(MenuModel menu, LayoutInflater layoutInflater, boolean flattened, int itemLayoutId) {
        this.flattened = flattened;
        this.inflater = layoutInflater;
        this.source = menu;
        this.itemLayoutId = itemLayoutId;
        updateSelection();
    }

    @Override
    public final int getCount() {
        AbstractCollection items;
        if (this.flattened) {
            this.source.refreshItems();
            items = this.source.overflowItems;
        } else {
            items = this.source.getVisibleItems();
        }
        int size = items.size();
        if (this.selectedPosition >= 0) {
            // One row fewer because the hidden entry is skipped.
            return size - 1;
        }
        return size;
    }

    public final MenuEntry getEntry(int i) {
        AbstractList items;
        if (this.flattened) {
            this.source.refreshItems();
            items = this.source.overflowItems;
        } else {
            items = this.source.getVisibleItems();
        }
        int selected = this.selectedPosition;
        // Example: with selectedPosition 2, positions 0 and 1 map directly, while position 2
        // returns item 3.
        if (selected < 0 || i < selected) {
            return (MenuEntry) items.get(i);
        }
        return (MenuEntry) items.get(i + 1);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutId, viewGroup, false);
        }
        int groupId = getEntry(i).getGroupId();
        // The first row compares against itself, so it never gets a divider.
        int previousGroupId = i - 1 >= 0 ? getEntry(i - 1).getGroupId() : groupId;
        // The item layout must inflate a view that is both a MenuItemRowView and a
        // MenuViewSpec.ItemView, or these casts fail.
        MenuItemRowView rowView = (MenuItemRowView) view;
        rowView.setGroupDividerEnabled(this.source.isGroupDividerEnabled() && groupId != previousGroupId);
        MenuViewSpec.ItemView itemView = (MenuViewSpec.ItemView) view;
        // The icon is only ever forced on here, so a recycled row keeps whatever state it had
        // before.
        if (this.forceShowIcon) {
            rowView.setForceShowIcon(true);
        }
        itemView.bindItem(getEntry(i));
        return view;
    }

    private void updateSelection() {
        MenuEntry selected = this.source.selectedItem;
        if (selected != null) {
            this.source.refreshItems();
            ArrayList<MenuEntry> overflowItems = this.source.overflowItems;
            int size = overflowItems.size();
            for (int i = 0; i < size; i++) {
                // Matching uses reference equality, not equals.
                if (((MenuEntry) overflowItems.get(i)) == selected) {
                    this.selectedPosition = i;
                    return;
                }
            }
        }
        this.selectedPosition = -1;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateSelection();
        super.notifyDataSetChanged();
    }
}
