/*
 * Handles a list result by replacing DataCache.itemList() with the received list. A null or empty
 * result leaves the cached list as it was, and onComplete does nothing.
 */
package o;

import android.content.Context;

import java.util.List;

final class ListCallback extends ResultObserver {
    private AccountsService owner;

    ListCallback(AccountsService accountsService, Context context) {
        super(context);
        owner = accountsService;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        if (list != null && list.size() > 0) {
            DataCache.itemList().clear();
            DataCache.itemList().addAll(list);
        }
    }

    @Override
    public final void onComplete() {
    }
}
