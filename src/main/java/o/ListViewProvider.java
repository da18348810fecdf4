/*
 * A list screen's contract: get its ListView, refresh it, test for emptiness and clear it.
 */
package o;

import android.widget.ListView;

public interface ListViewProvider {
    void clear();

    boolean isEmpty();

    ListView getListView();

    void refresh();
}
