/*
 * CoordinatorLayout behavior that lets the parent lay out the child, then records the child's top
 * and left in a lazily created ViewOffsetHelper and reapplies its offset. An offset requested
 * before the first layout has no helper to receive it, so it is kept in pendingOffset and applied
 * at the next onLayoutChild.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class UiExecutor<V extends View> extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<V> {
    private ViewOffsetHelper getDrawableState;
    private int pendingOffset = 0;
    private int cancel = 0;

    public UiExecutor() {
    }

    public UiExecutor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, int layoutDirection) {
        setSplashScreenMessageColor(parent, child, layoutDirection);
        // The helper is created on the first layout only and is kept for every later layout.
        if (this.getDrawableState == null) {
            this.getDrawableState = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper viewOffset = this.getDrawableState;
        // Top and left are read after the parent has placed the child, so the recorded values
        // exclude the offset before dispatchDisplayHint applies it again.
        viewOffset.cancel = viewOffset.dispatchDisplayHint.getTop();
        viewOffset.getDrawableState = viewOffset.dispatchDisplayHint.getLeft();
        this.getDrawableState.dispatchDisplayHint();
        int i = this.pendingOffset;
        if (i != 0) {
            ViewOffsetHelper viewOffset2 = this.getDrawableState;
            if (viewOffset2.setSplashScreenMessageColor && viewOffset2.getObbDir != i) {
                viewOffset2.getObbDir = i;
                viewOffset2.dispatchDisplayHint();
            }
            // Cleared even when the flag is false or the value already matches, so a pending
            // offset is tried once only.
            this.pendingOffset = 0;
        }
        return true;
    }

    /**
     * Overridable layout step; by default the parent lays out the child.
     */
    protected void setSplashScreenMessageColor(androidx.coordinatorlayout.widget.CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Returns true only when the offset changed now; calling this with 40 before any layout stores
     * 40, returns false and leaves it for onLayoutChild.
     */
    public boolean setSplashScreenMessageColor(int offset) {
        ViewOffsetHelper viewOffset = this.getDrawableState;
        if (viewOffset != null) {
            if (viewOffset.setSplashScreenMessageColor && viewOffset.getObbDir != offset) {
                viewOffset.getObbDir = offset;
                viewOffset.dispatchDisplayHint();
                return true;
            }
            return false;
        }
        this.pendingOffset = offset;
        return false;
    }

    /**
     * Reports 0 before the first layout, even if an offset is pending.
     */
    public int setSplashScreenMessageColor() {
        ViewOffsetHelper viewOffset = this.getDrawableState;
        if (viewOffset != null) {
            return viewOffset.getObbDir;
        }
        return 0;
    }
}
