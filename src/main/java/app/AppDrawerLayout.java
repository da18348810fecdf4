/*
 * Each drawer's position lives in its LayoutParams.onScreen, which moveDrawer animates and which
 * onLayout, drawChild and the touch methods read back. Every animation frame sets onScreen, then
 * requests layout and redraw, so onLayout slides the drawer to match. drawChild dims the content
 * child by the largest onScreen of any drawer. While a drawer is partly or fully open, a touch
 * starting outside every visible drawer is intercepted here, and lifting the finger closes all
 * drawers. Children must carry this class's LayoutParams, since every member casts to them.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The dashboard's drawer layout: the first child without a horizontal layout_gravity fills the
 * layout, and each child with layout_gravity start or end is a drawer that slides in over it.
 * openDrawer and closeDrawer move a drawer, the listeners in drawerListeners follow it, and a tap
 * on the dimmed content closes an open drawer.
 */
public class AppDrawerLayout extends ViewGroup {
    /**
     * Converted to pixels in onMeasure; at a density of 2.0 it becomes 128 px that a drawer's
     * width never reaches into.
     */
    private static final int MIN_DRAWER_MARGIN_DP = 64;
    private static final long MOVE_DURATION_MS = 250L;
    /**
     * The alpha byte 0x99 is 153 of 255; drawChild scales it by how far the drawers are open.
     */
    private static final int SCRIM_COLOR = 0x99000000;

    /**
     * May stay null; each notification loop copies it to an array first, so a listener can remove
     * itself while being called.
     */
    public List<DrawerListener> drawerListeners;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    /** layout_gravity places a child; onScreen is the visible part of a drawer, 0 to 1. */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        /**
         * 0 is fully off screen and 1 fully open; only moveDrawer writes it.
         */
        float onScreen;
        /** Bit 1 is set while the drawer is fully open. */
        int openState;

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // One attribute is requested, so index 0 is layout_gravity; with none set the child
            // counts as content.
            TypedArray a = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.layout_gravity});
            this.gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            // Only gravity is copied, so the new params start closed with onScreen 0.
            if (source instanceof LayoutParams) {
                this.gravity = ((LayoutParams) source).gravity;
            }
        }
    }

    public AppDrawerLayout(Context context) {
        this(context, null);
    }

    public AppDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setWillNotDraw(false);
    }

    public static boolean isDrawerOpen(View drawer) {
        // Set only when an opening animation ends, so it reads false while the drawer is still
        // sliding in.
        return (((LayoutParams) drawer.getLayoutParams()).openState & 1) == 1;
    }

    /** The drawer on the given side (start, end, left or right), or null. */
    public View findDrawer(int gravity) {
        // Resolves start and end against the layout direction; a gravity with no horizontal part
        // gives 0 and finds nothing, never the content child.
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side != 0 && drawerSide(child) == side) {
                return child;
            }
        }
        return null;
    }

    public void openDrawer(int gravity) {
        moveDrawer(requireDrawer(gravity), 1.0F);
    }

    public void closeDrawer(int gravity) {
        moveDrawer(requireDrawer(gravity), 0.0F);
    }

    private View requireDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        return drawer;
    }

    private int drawerSide(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void moveDrawer(final View drawer, final float target) {
        final LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        // Already at the target: no animation runs and no listener is called.
        if (lp.onScreen == target) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(lp.onScreen, target);
        animator.setDuration(MOVE_DURATION_MS);
        animator.addUpdateListener(animation -> {
            lp.onScreen = (Float) animation.getAnimatedValue();
            // The position is computed in onLayout, so each frame needs a new layout pass.
            requestLayout();
            invalidate();
            if (drawerListeners != null) {
                for (DrawerListener listener : drawerListeners.toArray(new DrawerListener[0])) {
                    listener.onDrawerSlide(drawer, lp.onScreen);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lp.onScreen = target;
                // The last frame's value may fall short of the target, so it is set exactly here
                // before the open bit is derived.
                lp.openState = target == 1.0F ? 1 : 0;
                requestLayout();
                if (drawerListeners != null) {
                    for (DrawerListener listener : drawerListeners.toArray(new DrawerListener[0])) {
                        if (target == 1.0F) {
                            listener.onDrawerOpened(drawer);
                        } else {
                            listener.onDrawerClosed(drawer);
                        }
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Adding 0.5 before the int cast rounds to the nearest pixel.
        int minMargin = (int) (MIN_DRAWER_MARGIN_DP * getResources().getDisplayMetrics().density + 0.5F);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Every child is as tall as the layout minus its vertical margins, floored at 0.
            int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            if (drawerSide(child) == 0) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY), heightSpec);
            } else {
                // The margin is passed as padding; a MATCH_PARENT drawer in a 1080 px layout with
                // a 128 px margin and no child margins is measured 952 px wide.
                child.measure(getChildMeasureSpec(widthMeasureSpec, minMargin + lp.leftMargin + lp.rightMargin, lp.width), heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int side = drawerSide(child);
            int left;
            if (side == 0) {
                left = lp.leftMargin;
            } else if (side == Gravity.LEFT) {
                // Left drawer 800 px wide at onScreen 0.25: left is -800 + 200 = -600, so 200 px
                // show.
                left = -childWidth + (int) (childWidth * lp.onScreen);
            } else {
                // Right drawer mirrors this: at onScreen 1 its left edge is width minus its own
                // width.
                left = width - (int) (childWidth * lp.onScreen);
            }
            // Drawers ignore their horizontal margins here; only the content child uses
            // leftMargin.
            child.layout(left, lp.topMargin, left + childWidth, lp.topMargin + child.getMeasuredHeight());
            if (side != 0) {
                // A fully closed drawer is made invisible so it is not drawn.
                child.setVisibility(lp.onScreen > 0.0F ? VISIBLE : INVISIBLE);
            }
        }
    }

    /** The largest visible part of any drawer. */
    private float openAmount() {
        float amount = 0.0F;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerSide(child) != 0) {
                amount = Math.max(amount, ((LayoutParams) child.getLayoutParams()).onScreen);
            }
        }
        return amount;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        float amount = openAmount();
        if (drawerSide(child) == 0 && amount > 0.0F) {
            // With the drawers half open the alpha is 153 * 0.5 = 76.
            int alpha = (int) (((SCRIM_COLOR >>> 24) & 0xFF) * amount);
            canvas.save();
            // The clip limits the dim to the content child, so it never falls over a drawer.
            canvas.clipRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawColor((alpha << 24) | (SCRIM_COLOR & 0xFFFFFF));
            canvas.restore();
        }
        return result;
    }

    /** A touch outside an open drawer closes every drawer and goes no further. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the down event is intercepted; the rest of the gesture then goes to onTouchEvent
        // here.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && openAmount() > 0.0F && touchedDrawer(event) == null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With every drawer closed, touches are left to the children.
        if (openAmount() == 0.0F) {
            return false;
        }
        // Closing waits for the finger to lift, and only if it lifted outside every visible
        // drawer.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && touchedDrawer(event) == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (drawerSide(child) != 0) {
                    moveDrawer(child, 0.0F);
                }
            }
        }
        return true;
    }

    private View touchedDrawer(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the x coordinate is tested, since drawers span the layout's height.
            if (drawerSide(child) != 0 && ((LayoutParams) child.getLayoutParams()).onScreen > 0.0F
                    && event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new LayoutParams(getContext(), attributeSet);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Returning false makes ViewGroup convert foreign params through generateLayoutParams,
        // which keeps the casts elsewhere valid.
        return params instanceof LayoutParams;
    }
}
