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
        // Items added by the previous run are removed first, so re-creating the menu does not
        // leave duplicates.
        Iterator it = this.host.setFingerprintResponse.iterator();
        while (it.hasNext()) {
            MenuItem menuItem = (MenuItem) it.next();
            this.host.dispatchDisplayHint();
            this.host.CrashlyticsBackgroundWorker3.getMenu().removeItem(menuItem.getItemId());
        }
        this.host.dispatchDisplayHint();
        Menu menu = this.host.CrashlyticsBackgroundWorker3.getMenu();
        // Snapshot taken before onCreateMenu; the difference with the list taken after it gives
        // the items this run added.
        ArrayList<MenuItem> previousItems = this.host.cancel();
        this.host.indexOfChild.onCreateMenu(menu, new getSessionIndex(this.host.getContext()));
        ArrayList<MenuItem> currentItems = this.host.cancel();
        // Only the newly added items are kept, so the next run removes exactly these.
        currentItems.removeAll(previousItems);
        this.host.setFingerprintResponse = currentItems;
    }
}
