/*
 * Makes a RecyclerView settle on a target item after scrolls and flings. attachToRecyclerView
 * registers an internal scroll listener and this object as the fling listener. When scrolling goes
 * idle after real movement, snapToTargetView asks the subclass for the view to snap to and its
 * offset, then smooth-scrolls by that offset. A fast fling instead asks the subclass for a target
 * position and starts a smooth scroller, whose onTargetFound uses calculateSnapDistance to set the
 * final motion. Subclasses supply findSnapView, calculateSnapDistance and findTargetPosition.
 */
package app;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SnapFlingHelper extends RecyclerView.OnFlingListener {
    RecyclerView recyclerView;
    private Scroller scroller;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Records whether any nonzero movement happened since the last idle, so idle events
        // without movement do not trigger a snap. The snap's own scroll sets it again, and its end
        // triggers a check that returns early once the distance is zero.
        private boolean scrolled = false;

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // State 0 is the idle scroll state.
            if (newState == 0 && this.scrolled) {
                this.scrolled = false;
                SnapFlingHelper.this.snapToTargetView();
            }
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx == 0 && dy == 0) {
                return;
            }
            this.scrolled = true;
        }
    };

    @Override
    public final boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.mLayout;
        // Without a layout manager or checkTaskCompleted_2, returning false leaves the fling to
        // RecyclerView's default handling.
        if (layoutManager == null || this.recyclerView.checkTaskCompleted_2 == null) {
            return false;
        }
        int minFlingVelocity = this.recyclerView.mMinFlingVelocity;
        // Either axis may exceed the minimum. For example, with a minimum of 50, velocityX 30 and
        // velocityY -120 qualify because 120 > 50.
        if ((Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity) && (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            RecyclerView.SmoothScroller smoothScroller = createScroller(layoutManager);
            if (smoothScroller != null) {
                int targetPosition = findTargetPosition(layoutManager, velocityX, velocityY);
                // -1 means the subclass found no target, so the method falls through to false.
                if (targetPosition != -1) {
                    smoothScroller.mTargetPosition = targetPosition;
                    layoutManager.startSmoothScroll(smoothScroller);
                    return true;
                }
            }
        }
        return false;
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        RecyclerView oldRecyclerView = this.recyclerView;
        // Re-attaching the same view is a no-op, which avoids adding the scroll listener twice.
        if (oldRecyclerView == recyclerView) {
            return;
        }
        // Detaches from the previous view first, removing both the scroll listener and the fling
        // listener.
        if (oldRecyclerView != null) {
            RecyclerView.OnScrollListener listener = this.scrollListener;
            List<RecyclerView.OnScrollListener> list = this.recyclerView.mScrollListeners;
            if (list != null) {
                list.remove(listener);
            }
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // Only one fling listener may be installed, so an already occupied view is rejected.
            if (recyclerView.mOnFlingListener != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            if (this.recyclerView.mScrollListeners == null) {
                this.recyclerView.mScrollListeners = new ArrayList<>();
            }
            this.recyclerView.mScrollListeners.add(this.scrollListener);
            this.recyclerView.setOnFlingListener(this);
            this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            // Snaps once right away so the view starts aligned.
            snapToTargetView();
        }
    }

    final void snapToTargetView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        // A null snap view means there is nothing to align to, as when the layout has no children.
        if (snapView == null) {
            return;
        }
        int[] snapDistance = calculateSnapDistance(layoutManager, snapView);
        // A zero offset on both axes means the view is already aligned.
        if (snapDistance[0] == 0 && snapDistance[1] == 0) {
            return;
        }
        this.recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1], null, Integer.MIN_VALUE, false);
    }

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Returns null for layout managers that cannot give scroll vectors; onFling then reports
        // the fling as unhandled.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new DecelerationScroller(this.recyclerView.getContext()) {
            @Override
            public final void onTargetFound(View view, RecyclerView.SmoothScroller.Action action) {
                if (SnapFlingHelper.this.recyclerView == null) {
                    return;
                }
                SnapFlingHelper helper = SnapFlingHelper.this;
                int[] snapDistance = helper.calculateSnapDistance(helper.recyclerView.mLayout, view);
                int dx = snapDistance[0];
                int dy = snapDistance[1];
                // Duration is based on the larger axis distance; for dx -300 and dy 40 it uses
                // 300.
                int duration = computeDecelerationTime(Math.max(Math.abs(dx), Math.abs(dy)));
                // A zero duration leaves the action untouched, so the scroller's default motion
                // stands.
                if (duration > 0) {
                    DecelerateInterpolator interpolator = this.decelerateInterpolator;
                    action.mDx = dx;
                    action.mDy = dy;
                    action.mDuration = duration;
                    action.mInterpolator = interpolator;
                    action.mChanged = true;
                }
            }

            @Override
            protected final float millisPerPixel(DisplayMetrics displayMetrics) {
                // At densityDpi 400 this yields 0.25 ms per pixel; higher densities give less time
                // per pixel.
                return 100.0f / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * Must return a two-element array {dx, dy}; both callers read indices 0 and 1.
     */
    public abstract int[] calculateSnapDistance(RecyclerView.LayoutManager layoutManager, View view);

    /**
     * Return -1 when no position applies; onFling then declines the fling.
     */
    public abstract int findTargetPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);
}
