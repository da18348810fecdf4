/*
 * Button bar layout that switches between a horizontal row and a vertical stack. Measurement first
 * tries the row; when stacking is allowed and the measured width comes back too small, it stacks
 * and measures again, and it returns to a row once the available width grows. Each switch changes
 * gravity, the spacer's visibility and the children's order, and the minimum height tracks the
 * first visible child.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ResponsiveLinearLayout extends LinearLayout {
    private int lastWidth = -1;
    private boolean stackingAllowed;
    private boolean vertical;

    public ResponsiveLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray a = context.obtainStyledAttributes(attributeSet, com.drateria.sdk.fourf.R.styleable.ButtonBarLayout);
        ViewSupport.saveAttributeData(this, context, com.drateria.sdk.fourf.R.styleable.ButtonBarLayout, attributeSet, a, 0, 0);
        this.stackingAllowed = a.getBoolean(com.drateria.sdk.fourf.R.styleable.ButtonBarLayout_allowStacking, true);
        a.recycle();
        // A layout declared vertical (orientation 1) enters stacked mode only when stacking is
        // allowed.
        if (getOrientation() == 1) {
            applyOrientation(this.stackingAllowed);
        }
    }

    public void setAllowStacking(boolean allowStacking) {
        if (this.stackingAllowed != allowStacking) {
            this.stackingAllowed = allowStacking;
            if (!allowStacking && this.vertical) {
                applyOrientation(false);
            }
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int match;
        boolean remeasure;
        int targetHeight;
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (this.stackingAllowed) {
            // The width grew since the last pass, so the row gets another try.
            if (width > this.lastWidth && this.vertical) {
                applyOrientation(false);
            }
            this.lastWidth = width;
        }
        // A horizontal bar given an EXACTLY width (1073741824) is first measured AT_MOST at the
        // same size so a too-small result can show; a second pass then applies the exact spec.
        if (this.vertical || View.MeasureSpec.getMode(widthMeasureSpec) != 1073741824) {
            remeasure = false;
            match = widthMeasureSpec;
        } else {
            match = View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE);
            remeasure = true;
        }
        super.onMeasure(match, heightMeasureSpec);
        // MEASURED_STATE_TOO_SMALL (16777216) means the children did not fit in a row, so the bar
        // stacks and is measured again with the original spec.
        if (this.stackingAllowed && !this.vertical && (getMeasuredWidthAndState() & View.MEASURED_STATE_MASK) == 16777216) {
            applyOrientation(true);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (remeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        int total = -1;
        int length = getChildCount();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (getChildAt(i).getVisibility() == View.VISIBLE) {
                total = i;
                break;
            } else {
                i++;
            }
        }
        if (total >= 0) {
            View first = getChildAt(total);
            LayoutParams params = (LayoutParams) first.getLayoutParams();
            targetHeight = getPaddingTop() + first.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            if (this.vertical) {
                int second = -1;
                int l = getChildCount();
                int k = total + 1;
                while (true) {
                    if (k >= l) {
                        break;
                    } else if (getChildAt(k).getVisibility() == View.VISIBLE) {
                        second = k;
                        break;
                    } else {
                        k++;
                    }
                }
                if (second >= 0) {
                    View child = getChildAt(second);
                    // When stacked, the minimum height adds the second visible child's top padding
                    // plus 16 dp; at density 2.0 that adds 32 px.
                    targetHeight += child.getPaddingTop() + ((int) (16.0f * getResources().getDisplayMetrics().density));
                }
            } else {
                targetHeight += getPaddingBottom();
            }
        } else {
            targetHeight = 0;
        }
        if (ViewSupport.getMinimumHeight(this) != targetHeight) {
            setMinimumHeight(targetHeight);
            // A spec of 0 is UNSPECIFIED, so the layout measures again for the new minimum height
            // to take effect.
            if (heightMeasureSpec == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    private void applyOrientation(boolean enable) {
        // Stacking needs stackingAllowed; unstacking is always permitted.
        if (this.vertical != enable && (!enable || this.stackingAllowed)) {
            this.vertical = enable;
            setOrientation(enable ? 1 : 0);
            // A stack aligns to END (8388613), a row to BOTTOM (80).
            setGravity(enable ? 8388613 : 80);
            View spacer = findViewById(com.drateria.sdk.fourf.R.id.spacer);
            if (spacer != null) {
                // The spacer is GONE (8) when stacked and INVISIBLE (4) in a row, so it keeps its
                // space only horizontally.
                int i = 4;
                if (enable) {
                    i = 8;
                }
                spacer.setVisibility(i);
            }
            // Bringing each child from the second-last down to the front reverses the order,
            // [A,B,C] becoming [C,B,A], so the next switch restores it.
            for (int i2 = getChildCount() - 2; i2 >= 0; i2--) {
                bringChildToFront(getChildAt(i2));
            }
        }
    }
}
