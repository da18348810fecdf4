/*
 * Presents a menu through the ItemMenuView held in holder, and saves and restores that view's
 * selected item and per-item badges. holder must be assigned before initForMenu hands the menu to
 * it, and before any save or restore. saveState packs the selected id and each badge's saved state
 * into a SavedState. restoreState re-checks the matching item, rebuilds badges from those states,
 * merges them in and attaches them to item views.
 */
package o;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

public class MenuPresenterImpl implements MenuPresenter {

    ItemMenuView holder;

    /**
     * Returned unchanged by getId.
     */
    int selectedId;

    /**
     * While true, updateMenuView does nothing.
     */
    boolean frozen = false;

    private MenuModel menu;

    @Override
    public final void onCloseMenu(MenuModel menuModel, boolean flag) {
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
        this.menu = menu;
        holder.menu = menu;
    }

    @Override
    public final void updateMenuView(boolean menuClosing) {
        if (frozen) return;
        // A closing menu gets a full rebuild; otherwise the view only refreshes.
        if (menuClosing) {
            holder.rebuild();
        } else {
            holder.refresh();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        // Sub-menus, item expansion and cancel are not handled here, so these methods return
        // false.
        return false;
    }

    @Override
    public final boolean collapseItem(MenuEntry item) {
        return false;
    }

    @Override
    public final boolean expandItem(MenuEntry item) {
        return false;
    }

    @Override
    public final void setCallback(MenuPresenter.Callback callback) {
    }

    @Override
    public final int getId() {
        return selectedId;
    }

    @Override
    public final Parcelable saveState() {
        SavedState savedstate = new SavedState();
        savedstate.checkedId = holder.selectedItemId;
        SparseArray<InMemoryKVStoreFactory> badges = holder.badges;
        ParcelableSparseArray states = new ParcelableSparseArray();
        // A null badge is stored as a null entry so that its key survives the round trip.
        for (int i = 0; i < badges.size(); i++) {
            int key = badges.keyAt(i);
            InMemoryKVStoreFactory badge = badges.valueAt(i);
            states.put(key, badge != null ? badge.state.savedState : null);
        }

        savedstate.instances = states;
        return savedstate;
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        if (parcelable instanceof SavedState) {
            ItemMenuView menuView = holder;
            SavedState savedState = (SavedState) parcelable;
            int checkedId = savedState.checkedId;
            int size = menuView.menu.size();
            // Marks the first item whose id matches checkedId; if no item matches, the view's
            // selection is left as it was.
            for (int k = 0; k < size; k++) {
                MenuItem menuitem = menuView.menu.getItem(k);
                if (checkedId != menuitem.getItemId()) {
                    continue;
                }
                menuView.selectedItemId = checkedId;
                menuView.selectedItemPosition = k;
                menuitem.setChecked(true);
                break;
            }

            Context context = holder.getContext();
            SparseArray states = savedState.instances;
            SparseArray<InMemoryKVStoreFactory> restored = new SparseArray<>(states.size());
            for (int l = 0; l < states.size(); l++) {
                int key = states.keyAt(l);
                BadgeState.SavedState state = (BadgeState.SavedState) states.valueAt(l);
                InMemoryKVStoreFactory badge;
                // Badges are rebuilt from the default style attribute, the default style resource
                // and the saved state; null states stay null.
                if (state != null) {
                    badge = new InMemoryKVStoreFactory(context, InMemoryKVStoreFactory.DEFAULT_STYLE_ATTR, InMemoryKVStoreFactory.DEFAULT_STYLE_RES, state);
                } else {
                    badge = null;
                }
                restored.put(key, badge);
            }

            ItemMenuView target = holder;
            SparseArray<InMemoryKVStoreFactory> badges = target.badges;
            for (int j = 0; j < restored.size(); j++) {
                int key = restored.keyAt(j);
                // Only keys the view lacks are added, so badges already present take precedence
                // over saved ones.
                if (badges.indexOfKey(key) < 0) {
                    badges.append(key, restored.get(key));
                }
            }

            AppMeasurementService[] itemViews = target.itemViews;
            // Each item view is matched to a badge by its view id; a view without a restored badge
            // keeps the badge it has.
            if (itemViews != null) {
                int length = itemViews.length;
                for (int k1 = 0; k1 < length; k1++) {
                    AppMeasurementService itemView = itemViews[k1];
                    InMemoryKVStoreFactory badge = badges.get(itemView.getId());
                    if (badge != null) {
                        itemView.setBadge(badge);
                    }
                }

            }
        }
    }

    @Override
    public final boolean cancel() {
        return false;
    }

    static final class SavedState implements Parcelable {

        int checkedId;

        ParcelableSparseArray instances;

        public static final android.os.Parcelable.Creator<SavedState> CREATOR = new android.os.Parcelable.Creator<SavedState>() {

            @Override
            public final SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public final SavedState[] newArray(int i) {
                return new SavedState[i];
            }

        };

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // The write order must match the Parcel constructor, which reads checkedId first and
            // then instances.
            parcel.writeInt(checkedId);
            parcel.writeParcelable(instances, 0);
        }

        SavedState() {
        }

        SavedState(Parcel parcel) {
            checkedId = parcel.readInt();
            // Uses this class's loader to resolve the nested Parcelable.
            instances = (ParcelableSparseArray) parcel.readParcelable(getClass().getClassLoader());
        }
    }

}
