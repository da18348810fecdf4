package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves a TabLayout's selection indicator between two tabs as the pager scrolls; a subclass
 * decides how the indicator's edges follow the offset (0 at the start tab, 1 at the end tab).
 */
abstract class TransitionBase {

    // The tab's bounds in the layout; an empty rect when there is no tab view.
    static RectF getRectOf(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    abstract void applyCurvedTransition(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable);
}
