/*
 * Coordinator-layout behavior that places a dependent child below a header view, which the
 * subclass finds among the child's dependencies. onMeasureChild sets the child's height to the
 * parent height plus getHeaderHeight, less the header's measured height unless shouldOffset holds.
 * setSplashScreenMessageColor lays the child out under the header's bottom edge and moves it up by
 * getScrollOffset. It records the resulting gap in childOffset. Subclasses can tune the result
 * through getOverlapRatio, getHeaderHeight and shouldOffset.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import o.GravityUtils;
import o.UiExecutor;

import java.util.List;

public abstract class HeaderBehavior extends UiExecutor<View> {
    /**
     * Upper limit for the upward layout shift; 0 turns the shift off.
     */
    public int scrollFactor;
    /**
     * Set on every layout pass, and reset to 0 when no header is found.
     */
    private int childOffset;
    private Rect childRect;
    public final Rect tmpRect;

    /**
     * When true, the child keeps the header's height in its own height and is translated up by the
     * header's height instead.
     */
    protected boolean shouldOffset() {
        return false;
    }

    public HeaderBehavior() {
        this.tmpRect = new Rect();
        this.childRect = new Rect();
        this.childOffset = 0;
    }

    public HeaderBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.tmpRect = new Rect();
        this.childRect = new Rect();
        this.childOffset = 0;
    }

    // Measures the child so that it fills the space left below the header.
    @Override
    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int parentWidthMeasureSpec,
            int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Only MATCH_PARENT and WRAP_CONTENT heights are measured here. Any other
        // height returns false so default measuring applies.
        int height = view.getLayoutParams().height;
        if (height != ViewGroup.LayoutParams.MATCH_PARENT) {
            if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                return false;
            }
        }
        View header = findHeader(coordinatorLayout.getDependencies(view));
        if (header != null) {
            int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            // A size of zero, as an unspecified spec gives, falls back to the layout's current
            // height.
            if (size <= 0) {
                size = coordinatorLayout.getHeight();
            } else if (ViewCompat.getFitsSystemWindows(header)) {
                WindowInsetsCompat insets = coordinatorLayout.getLastWindowInsets();
                if (insets != null) {
                    size += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                }
            }
            // For example, a parent of 1000 and a header of 200 give 1200 here; without offset the
            // child gets 1000, and with offset it keeps 1200 and is translated by -200.
            int headerHeight = getHeaderHeight(header) + size;
            int measuredHeight = header.getMeasuredHeight();
            if (shouldOffset()) {
                view.setTranslationY(-measuredHeight);
            } else {
                view.setTranslationY(0.0f);
                headerHeight -= measuredHeight;
            }
            // MATCH_PARENT gets an EXACTLY spec and WRAP_CONTENT an AT_MOST spec.
            coordinatorLayout.onMeasureChild(view, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(headerHeight, height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), heightUsed);
            return true;
        }
        return false;
    }

    protected float getOverlapRatio(View view) {
        return 1.0f;
    }

    @Override
    protected final void setSplashScreenMessageColor(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        View header = findHeader(coordinatorLayout.getDependencies(view));
        if (header != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            Rect rect = this.tmpRect;
            // The rect starts at the header's bottom and is as tall as the layout, less padding
            // and margins.
            rect.set(coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin, header.getBottom() + layoutParams.topMargin, (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin, ((coordinatorLayout.getHeight() + header.getBottom()) - coordinatorLayout.getPaddingBottom()) - layoutParams.bottomMargin);
            WindowInsetsCompat insets = coordinatorLayout.getLastWindowInsets();
            // Side insets are applied only when the parent fits system windows and the child does
            // not.
            if (insets != null && ViewCompat.getFitsSystemWindows(coordinatorLayout) && !ViewCompat.getFitsSystemWindows(view)) {
                rect.left += insets.getSystemWindowInsetLeft();
                rect.right -= insets.getSystemWindowInsetRight();
            }
            Rect outRect = this.childRect;
            int gravity = layoutParams.gravity;
            if (gravity == 0) {
                // A gravity of 0 falls back to START | TOP.
                gravity = Gravity.START | Gravity.TOP;
            }
            GravityUtils.applyGravity(gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), rect, outRect, layoutDirection);
            int scrollOffset = getScrollOffset(header);
            // Shifts the whole child up by the scroll offset without changing its size.
            view.layout(outRect.left, outRect.top - scrollOffset, outRect.right, outRect.bottom - scrollOffset);
            // With the default START | TOP gravity, this equals the child's top margin.
            this.childOffset = outRect.top - header.getBottom();
            return;
        }
        // With no header, the default layout applies and the offset is reset.
        super.setSplashScreenMessageColor(coordinatorLayout, view, layoutDirection);
        this.childOffset = 0;
    }

    protected final int getScrollOffset(View view) {
        int factor = this.scrollFactor;
        if (factor == 0) {
            return 0;
        }
        // For example, with a factor of 100, a ratio of 0.4 gives 40, a ratio of 1.5 is clamped to
        // 100 and a negative ratio gives 0.
        int overlap = (int) (getOverlapRatio(view) * factor);
        if (overlap < 0) {
            return 0;
        }
        return overlap > factor ? factor : overlap;
    }

    /**
     * Subclasses can override this to change how much height the header adds during measuring.
     */
    public int getHeaderHeight(View view) {
        return view.getMeasuredHeight();
    }

    protected final int getChildOffset() {
        return this.childOffset;
    }

    protected abstract View findHeader(List<View> views);
}
