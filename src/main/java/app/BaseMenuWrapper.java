/*
 * Wraps support menu objects for callers that expect framework MenuItem and SubMenu types. Each
 * SupportMenuItem or SupportSubMenu gets one wrapper, which is cached in a lazily created map
 * keyed by the source object, so repeated calls return the same wrapper. Objects of other types
 * pass through unchanged. clear, removeGroup and removeItem drop cached entries so that stale
 * wrappers are not handed out again.
 */
package app;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

abstract class BaseMenuWrapper {
    final Context context;
    /**
     * Created on the first wrapSubMenu call and null until then, so code that reads it must check
     * for null first.
     */
    private FirebaseAnalyticsConsentType<SupportSubMenu, SubMenu> subMenuWrappers;
    /**
     * Created on the first wrapMenuItem call; removeGroup and removeItem return at once while it
     * is still null.
     */
    private FirebaseAnalyticsConsentType<SupportMenuItem, MenuItem> menuItemWrappers;

    BaseMenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * Looks up the cached wrapper for the key and builds a MenuItemWrapper only on a miss, so one
     * source item always maps to one wrapper.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem key = (SupportMenuItem) menuItem;
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new FirebaseAnalyticsConsentType<>();
            }
            MenuItem wrapped = this.menuItemWrappers.get(key);
            if (wrapped == null) {
                wrapped = new MenuItemWrapper(this.context, key);
                this.menuItemWrappers.put(key, wrapped);
                return wrapped;
            }
            return wrapped;
        }
        return menuItem;
    }

    /**
     * Works like wrapMenuItem, but builds an InstallationResponse wrapper for each new
     * SupportSubMenu.
     */
    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu key = (SupportSubMenu) subMenu;
            if (this.subMenuWrappers == null) {
                this.subMenuWrappers = new FirebaseAnalyticsConsentType<>();
            }
            SubMenu wrapped = this.subMenuWrappers.get(key);
            if (wrapped == null) {
                wrapped = new InstallationResponse(this.context, key);
                this.subMenuWrappers.put(key, wrapped);
                return wrapped;
            }
            return wrapped;
        }
        return subMenu;
    }

    final void clear() {
        FirebaseAnalyticsConsentType<SupportMenuItem, MenuItem> menuItems = this.menuItemWrappers;
        if (menuItems != null) {
            menuItems.clear();
        }
        FirebaseAnalyticsConsentType<SupportSubMenu, SubMenu> subMenus = this.subMenuWrappers;
        if (subMenus != null) {
            subMenus.clear();
        }
    }

    // Keys sit at the even positions of the map's backing array.
    final void removeGroup(int groupId) {
        if (this.menuItemWrappers == null) {
            return;
        }
        // removeAt shifts later entries down one slot, so index is stepped back to check the entry
        // that has moved into the current slot.
        for (int index = 0; index < this.menuItemWrappers.size(); index++) {
            // For example, entry 3 has its key at array[6].
            if (((SupportMenuItem) this.menuItemWrappers.array[index << 1]).getGroupId() == groupId) {
                this.menuItemWrappers.removeAt(index);
                index--;
            }
        }
    }

    final void removeItem(int itemId) {
        if (this.menuItemWrappers == null) {
            return;
        }
        // Stops at the first match, so at most one entry with this item id is removed.
        for (int index = 0; index < this.menuItemWrappers.size(); index++) {
            if (((SupportMenuItem) this.menuItemWrappers.array[index << 1]).getItemId() == itemId) {
                this.menuItemWrappers.removeAt(index);
                return;
            }
        }
    }
}
