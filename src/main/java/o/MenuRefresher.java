/*
 * Keeps a host's menu in step with what its menu host helper contributes. The host's
 * addedMenuItems carries state between runs, so each run undoes exactly the previous run's
 * additions. ensureMenuView is called before each use of menuView.
 */
package o;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuRefresher implements Runnable {
    public final getTransitionName host;

    public MenuRefresher(getTransitionName host) {
        this.host = host;
    }

    // Removes the items added last time, re-creates the menu and remembers the newly added items.
    @Override
    public final void run() {
        Iterator it = this.host.addedMenuItems.iterator();
        while (it.hasNext()) {
            MenuItem menuItem = (MenuItem) it.next();
            this.host.ensureMenuView();
            this.host.menuView.getMenu().removeItem(menuItem.getItemId());
        }
        this.host.ensureMenuView();
        Menu menu = this.host.menuView.getMenu();
        // The snapshots taken before and after onCreateMenu are compared; for example, before [A]
        // and after [A, B, C] leaves [B, C] as the new additions.
        ArrayList<MenuItem> previousItems = this.host.getCurrentMenuItems();
        this.host.menuHostHelper.onCreateMenu(menu, new getSessionIndex(this.host.getContext()));
        ArrayList<MenuItem> currentItems = this.host.getCurrentMenuItems();
        currentItems.removeAll(previousItems);
        this.host.addedMenuItems = currentItems;
    }
}
