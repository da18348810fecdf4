/*
 * Scroll target bound to a ListView: it scrolls the list by a pixel distance and judges from its
 * visible children whether it can still scroll in a direction.
 */
package o;

import android.widget.ListView;

public final class ListViewScroller extends ScrollHelper {
    private final ListView listView;

    public ListViewScroller(ListView _listView) {
        super(_listView);
        this.listView = _listView;
    }

    @Override
    public final void scrollTargetBy(int distance) {
        this.listView.scrollListBy(distance);
    }

    @Override
    public final boolean canTargetScrollVertically(int direction) {
        ListView listView = this.listView;
        int itemCount = listView.getCount();
        if (itemCount == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstPosition = listView.getFirstVisiblePosition();
        if (direction > 0) {
            // Downward scrolling is refused only when the last item is showing and its bottom edge
            // lies within the list height.
            if (firstPosition + childCount >= itemCount && listView.getChildAt(childCount - 1).getBottom() <= listView.getHeight()) {
                return false;
            }
        } else {
            // A direction of zero lands here and reports false.
            if (direction >= 0) {
                return false;
            }
            if (firstPosition <= 0 && listView.getChildAt(0).getTop() >= 0) {
                return false;
            }
        }
        return true;
    }
}
