/*
 * A horizontal menu view that gives each item child a width and places the children in a row.
 * onMeasure chooses one of two modes. In the shifting mode the selected item gets its own width
 * and the others share the rest. In the equal mode every visible item gets the same width. The
 * per-child widths are stored in childSizes, then each visible child is measured at exactly its
 * stored width. onLayout places the children in order using their measured widths, going right to
 * left when the layout direction is 1.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class CustomFontFamilya extends NavigationMenuView {
    boolean itemHorizontalTranslationEnabled;
    private final int maxChildWidth;
    private final int dividerWidth;
    private final int minWidth;
    private final int selectedWidth;

    /**
     * Indexed by child position and rebuilt on every measure. Gone children get 0.
     */
    private final List<Integer> childSizes = new ArrayList();

    public CustomFontFamilya(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Resources resources = getResources();
        this.maxChildWidth = resources.getDimensionPixelSize(R.dimen.max_child_width);
        this.dividerWidth = resources.getDimensionPixelSize(R.dimen.divider_width);
        this.minWidth = resources.getDimensionPixelSize(R.dimen.min_width);
        this.selectedWidth = resources.getDimensionPixelSize(R.dimen.selected_width);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        NavigationMenu m_visibleMenuItems = this.menu;
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int visibleMenuItems = m_visibleMenuItems.getVisibleItems().size();
        int childCount = getChildCount();
        int width1;
        this.childSizes.clear();
        // Despite its name, this is the height size. It becomes the exact height of every child
        // and of this view.
        int availableWidth = View.MeasureSpec.getSize(heightMeasureSpec);
        int childHeightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY);
        // Shifting mode applies only when item translation is enabled. With layoutMode -1 it also
        // needs more than 3 visible items; with any other mode, layoutMode must be 0. For example,
        // mode -1 with 5 items gives shifting, and with 3 items gives equal widths.
        boolean isItemHorizontalLayout =
                !(this.layoutMode == -1
                        ? visibleMenuItems
                        <= 3
                        : this.layoutMode
                        != 0)
                        && this.itemHorizontalTranslationEnabled;
        if (isItemHorizontalLayout) {
            // Assumes selectedItemPosition is a valid child index; otherwise getChildAt returns
            // null.
            View selectedChild = getChildAt(this.selectedItemPosition);
            int selectedChildMinWidth = this.selectedWidth;
            if (selectedChild.getVisibility() != View.GONE) {
                // The selected child is measured at most minWidth wide to find its natural width,
                // which is then raised to at least selectedWidth.
                selectedChild.measure(View.MeasureSpec
                        .makeMeasureSpec(this.minWidth, View.MeasureSpec.AT_MOST), childHeightMeasureSpec);
                selectedChildMinWidth = Math.max(selectedChildMinWidth, selectedChild.getMeasuredWidth());
            }
            int visibleNonSelectedCount =
                    visibleMenuItems - (selectedChild.getVisibility() != View.GONE ? 1 : 0);
            // For example, width 1000, 5 visible items with the selected one visible, divider 50,
            // minWidth 300, selected natural width 250: min(1000-4*50, min(250,300)) = 250.
            int maxChildAllowedWidth =
                    Math.min(width - this.dividerWidth * visibleNonSelectedCount, Math.min(selectedChildMinWidth, this.minWidth));
            int adjustedChildesWidth = width - maxChildAllowedWidth;
            // Dividing by 1 when no other item is visible avoids division by zero. Continuing the
            // example, the others get min(750/4, maxChildWidth) = 187, assuming maxChildWidth is
            // larger, which leaves 2 pixels.
            int nonSelectedChildWidth = Math.min(adjustedChildesWidth /
                    (visibleNonSelectedCount != 0
                            ? visibleNonSelectedCount
                            : 1), this.maxChildWidth);
            int remainingWidth = adjustedChildesWidth - visibleNonSelectedCount * nonSelectedChildWidth;
            for (int i = 0; i < childCount; i++) {
                int childWidth;
                if (getChildAt(i).getVisibility() != View.GONE) {
                    if (i == this.selectedItemPosition) {
                        childWidth = maxChildAllowedWidth;
                    } else {
                        childWidth = nonSelectedChildWidth;
                    }
                    // Leftover pixels from the integer division go one each to the earliest
                    // visible children, so the 2 leftover pixels in the example widen the first
                    // two.
                    if (remainingWidth > 0) {
                        remainingWidth -= 1;
                        childWidth += 1;
                    }
                } else {
                    childWidth = 0;
                }
                this.childSizes.add(Integer.valueOf(childWidth));
            }
        } else {
            // With width 1000, 3 items and minWidth 300, each item gets min(333, 300) = 300 and
            // the remainder is 100. Each child takes at most one extra pixel, so the widths are
            // 301 each.
            width1 = Math.min(width / (visibleMenuItems != 0 ? visibleMenuItems : 1), this.minWidth);
            int remainingWidth = width - visibleMenuItems * width1;
            for (int i = 0; i < childCount; i++) {
                int childWidth;
                if (getChildAt(i).getVisibility() != View.GONE) {
                    childWidth = width1;
                    if (remainingWidth > 0) {
                        remainingWidth -= 1;
                        childWidth += 1;
                    }
                } else {
                    childWidth = 0;
                }
                this.childSizes.add(Integer.valueOf(childWidth));
            }
        }
        int totalWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // Each visible child is measured at exactly its stored width. Its layout params
                // take that width, and the sum becomes this view's width regardless of the width
                // spec mode.
                child.measure(View.MeasureSpec.makeMeasureSpec(this.childSizes.get(i), View.MeasureSpec.EXACTLY), childHeightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                layoutParams.width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(totalWidth, availableWidth);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int height = bottom - top;
        int xOffSet = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // Direction 1 is treated as right-to-left, so offsets are measured from the right
                // edge inward.
                if (LayoutDirectionHelper.getLayoutDirection(this) == 1) {
                    int x = (right - left) - xOffSet;
                    child.layout(x - child.getMeasuredWidth(), 0, x, height);
                } else {
                    child.layout(xOffSet, 0, xOffSet + child.getMeasuredWidth(), height);
                }
                xOffSet += child.getMeasuredWidth();
            }
        }
    }

    /**
     * Only stores the flag. It takes effect on the next measure.
     */
    public final void setItemHorizontalTranslationEnabled(boolean z) {
        this.itemHorizontalTranslationEnabled = z;
    }

    @Override
    public final AppMeasurementService createItemView(Context context) {
        return new MenuItemView(context);
    }
}
