package o;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A screen that keeps its open drop-down list in adapter, so that a focus change closes it.
 */
public abstract class PendingTaskOwner {
    public ListPopupWindow adapter;
}
