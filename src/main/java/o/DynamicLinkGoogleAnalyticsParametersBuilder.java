/*
 * Draws a horizontal, centred row of dot views, one for each page of an onInitFailed object, and
 * highlights the dot for its current item. setViewPager rebuilds the dots and registers the shared
 * pageChangeListener in the onInitFailed's getDrawableState list. It then calls that listener once
 * so the highlight matches the current item. On each later change, the listener's cancel turns the
 * old dot back to the unselected drawable and plays a reversed scale animation on it, then
 * highlights the new dot and plays the forward one. selectedIndex carries the highlighted dot
 * between calls.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DynamicLinkGoogleAnalyticsParametersBuilder extends LinearLayout {
    /**
     * Forward animator played on the dot that becomes selected; it is re-targeted on every change,
     * so a run still in progress is ended first.
     */
    private Animator animatorIn;
    /**
     * Animator resource that all four animators are inflated from; each constructor sets it before
     * init reads it.
     */
    private int animatorResId;
    /**
     * Copy of the forward animator with zero duration, used in addDot so newly added dots take
     * their end state at once.
     */
    private Animator animatorInInstant;
    /**
     * Reversed animator played on the dot that loses the selection; a separate instance lets it
     * run on one dot while animatorIn runs on another.
     */
    private Animator animatorOut;
    private Animator animatorOutInstant;
    /**
     * Dot size and margins stay -1 until init reads them from dimension resources.
     */
    private int dotHeight;
    private int dotMargin;
    private int dotSelectedBg;
    private int dotUnselectedBg;
    private int dotWidth;
    /**
     * Number of dots and the modulus for incoming page numbers; with 3 pages, page 4 maps to dot 1
     * (4 % 3).
     */
    public int pageCount;
    /**
     * One listener for each view, kept final so the same instance can be removed from a list by
     * identity and added back again.
     */
    private final onInitFailed.checkTaskCompleted pageChangeListener;
    /**
     * Child index of the highlighted dot, or -1 when none is highlighted yet, so the first update
     * has nothing to turn back.
     */
    private int selectedIndex;
    private int initialOffset = 0;
    /**
     * Set by setViewPager; cancel reads its dispatchDisplayHint and returns early when that is
     * null.
     */
    private onInitFailed viewPager;

    /**
     * Sets the defaults and builds the listener before init, because init inflates animators from
     * animatorResId.
     */
    public DynamicLinkGoogleAnalyticsParametersBuilder(Context context) {
        super(context);
        this.dotWidth = -1;
        this.dotMargin = -1;
        this.dotHeight = -1;
        this.animatorResId = R.animator.indicator_dot_scale;
        this.dotSelectedBg = R.drawable.dot_selected;
        this.dotUnselectedBg = R.drawable.dot_unselected;
        this.selectedIndex = -1;
        // Only cancel reacts to the pager; both setSplashScreenMessageColor overloads ignore their
        // calls.
        this.pageChangeListener = new onInitFailed.checkTaskCompleted() {
            @Override
            public final void cancel(int i) {
                // Nothing to update without dispatchDisplayHint or without pages; the pageCount
                // check also keeps the modulo below from dividing by zero.
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.viewPager.dispatchDisplayHint == null || DynamicLinkGoogleAnalyticsParametersBuilder.this.pageCount <= 0) {
                    return;
                }
                // Wraps page numbers at or past pageCount onto existing dots, e.g. page 7 with 5
                // pages becomes dot 2.
                int position = i % DynamicLinkGoogleAnalyticsParametersBuilder.this.pageCount;
                // end() jumps a running animation to its final values before it is re-targeted, so
                // no dot is left half scaled.
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.isRunning()) {
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.end();
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.cancel();
                }
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.isRunning()) {
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.end();
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.cancel();
                }
                // Skipped while selectedIndex is -1, as on the first sync after setViewPager.
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex >= 0) {
                    View childAt = DynamicLinkGoogleAnalyticsParametersBuilder.this.getChildAt(DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex);
                    if (childAt != null) {
                        childAt.setBackgroundResource(DynamicLinkGoogleAnalyticsParametersBuilder.this.dotUnselectedBg);
                        // The same out animator moves to the old dot each time.
                        DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.setTarget(childAt);
                        if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut != null) {
                            DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.start();
                        }
                    }
                }
                // getChildAt gives null for an index outside the current children, and then no dot
                // is highlighted.
                View selectedChild = DynamicLinkGoogleAnalyticsParametersBuilder.this.getChildAt(position);
                if (selectedChild != null) {
                    selectedChild.setBackgroundResource(DynamicLinkGoogleAnalyticsParametersBuilder.this.dotSelectedBg);
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.setTarget(selectedChild);
                    if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn != null) {
                        DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.start();
                    }
                }
                // Recorded even when no child exists there, so the next change tries to turn that
                // index back.
                DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex = position;
            }

            @Override
            public final void setSplashScreenMessageColor(int i) {
            }

            @Override
            public final void setSplashScreenMessageColor(int i, float f) {
            }
        };
        init(context);
    }

    /**
     * Same setup as the one-argument constructor, with XML attributes passed to LinearLayout.
     */
    public DynamicLinkGoogleAnalyticsParametersBuilder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dotWidth = -1;
        this.dotMargin = -1;
        this.dotHeight = -1;
        this.animatorResId = R.animator.indicator_dot_scale;
        this.dotSelectedBg = R.drawable.dot_selected;
        this.dotUnselectedBg = R.drawable.dot_unselected;
        this.selectedIndex = -1;
        // Same listener body as in the one-argument constructor.
        this.pageChangeListener = new onInitFailed.checkTaskCompleted() {
            @Override
            public final void cancel(int i) {
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.viewPager.dispatchDisplayHint == null || DynamicLinkGoogleAnalyticsParametersBuilder.this.pageCount <= 0) {
                    return;
                }
                int position = i % DynamicLinkGoogleAnalyticsParametersBuilder.this.pageCount;
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.isRunning()) {
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.end();
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.cancel();
                }
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.isRunning()) {
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.end();
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.cancel();
                }
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex >= 0) {
                    View childAt = DynamicLinkGoogleAnalyticsParametersBuilder.this.getChildAt(DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex);
                    if (childAt != null) {
                        childAt.setBackgroundResource(DynamicLinkGoogleAnalyticsParametersBuilder.this.dotUnselectedBg);
                        DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.setTarget(childAt);
                        if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut != null) {
                            DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.start();
                        }
                    }
                }
                View selectedChild = DynamicLinkGoogleAnalyticsParametersBuilder.this.getChildAt(position);
                if (selectedChild != null) {
                    selectedChild.setBackgroundResource(DynamicLinkGoogleAnalyticsParametersBuilder.this.dotSelectedBg);
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.setTarget(selectedChild);
                    if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn != null) {
                        DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.start();
                    }
                }
                DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex = position;
            }

            @Override
            public final void setSplashScreenMessageColor(int i) {
            }

            @Override
            public final void setSplashScreenMessageColor(int i, float f) {
            }
        };
        init(context);
    }

    /**
     * Same setup again, also passing a default style attribute to LinearLayout.
     */
    public DynamicLinkGoogleAnalyticsParametersBuilder(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.dotWidth = -1;
        this.dotMargin = -1;
        this.dotHeight = -1;
        this.animatorResId = R.animator.indicator_dot_scale;
        this.dotSelectedBg = R.drawable.dot_selected;
        this.dotUnselectedBg = R.drawable.dot_unselected;
        this.selectedIndex = -1;
        // Same listener body as in the other constructors.
        this.pageChangeListener = new onInitFailed.checkTaskCompleted() {
            @Override
            public final void cancel(int page) {
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.viewPager.dispatchDisplayHint == null || DynamicLinkGoogleAnalyticsParametersBuilder.this.pageCount <= 0) {
                    return;
                }
                int position = page % DynamicLinkGoogleAnalyticsParametersBuilder.this.pageCount;
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.isRunning()) {
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.end();
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.cancel();
                }
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.isRunning()) {
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.end();
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.cancel();
                }
                if (DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex >= 0) {
                    View childAt = DynamicLinkGoogleAnalyticsParametersBuilder.this.getChildAt(DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex);
                    if (childAt != null) {
                        childAt.setBackgroundResource(DynamicLinkGoogleAnalyticsParametersBuilder.this.dotUnselectedBg);
                        DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.setTarget(childAt);
                        if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut != null) {
                            DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorOut.start();
                        }
                    }
                }
                View selectedChild = DynamicLinkGoogleAnalyticsParametersBuilder.this.getChildAt(position);
                if (selectedChild != null) {
                    selectedChild.setBackgroundResource(DynamicLinkGoogleAnalyticsParametersBuilder.this.dotSelectedBg);
                    DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.setTarget(selectedChild);
                    if (DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn != null) {
                        DynamicLinkGoogleAnalyticsParametersBuilder.this.animatorIn.start();
                    }
                }
                DynamicLinkGoogleAnalyticsParametersBuilder.this.selectedIndex = position;
            }

            @Override
            public final void setSplashScreenMessageColor(int page) {
            }

            @Override
            public final void setSplashScreenMessageColor(int page, float f) {
            }
        };
        init(context);
    }

    /**
     * Must run after animatorResId is set, since every animator is inflated from it.
     */
    private void init(Context context) {
        // Width and height read the same dimension resource, so the dots are square.
        this.dotWidth = (int) context.getResources().getDimension(2131166116);
        this.dotHeight = (int) context.getResources().getDimension(2131166116);
        this.dotMargin = (int) context.getResources().getDimension(2131166115);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Four separate instances exist because one Animator holds one target at a time, and in
        // and out can run on two dots at once.
        this.animatorIn = AnimatorInflater.loadAnimator(context, this.animatorResId);
        this.animatorInInstant = AnimatorInflater.loadAnimator(context, this.animatorResId);
        // Zero duration makes start() apply the final values at once.
        this.animatorInInstant.setDuration(0L);
        this.animatorOut = AnimatorInflater.loadAnimator(context, this.animatorResId);
        // ReverseInterpolator maps progress f to |1 - f|, so this animator plays the same resource
        // backwards.
        this.animatorOut.setInterpolator(new ReverseInterpolator((byte) 0));
        this.animatorOutInstant = AnimatorInflater.loadAnimator(context, this.animatorResId);
        this.animatorOutInstant.setInterpolator(new ReverseInterpolator((byte) 0));
        this.animatorOutInstant.setDuration(0L);
    }

    /**
     * Order: detach from the previous pager, store the new one, rebuild the dots, register the
     * listener, then sync the highlight.
     */
    public void setViewPager(onInitFailed viewPager, int count) {
        // The listener leaves the old pager only when a different pager is given; with the same
        // one it is handled below.
        if (this.viewPager != null && this.viewPager != viewPager && this.viewPager.getDrawableState != null) {
            this.viewPager.getDrawableState.remove(this.pageChangeListener);
        }
        this.pageCount = count;
        this.viewPager = viewPager;
        // With a null pager or a null dispatchDisplayHint the new values are stored but the
        // existing dots are kept.
        if (viewPager == null || viewPager.dispatchDisplayHint == null) {
            return;
        }
        // Reset before the children are removed, so the sync call at the end does not try to turn
        // back a dot that is gone.
        this.selectedIndex = -1;
        removeAllViews();
        // A count of zero or less leaves the row empty.
        if (count > 0) {
            // Dot matching the current item starts selected; with count 3 and item 1 the row is
            // unselected, selected, unselected.
            int currentItem = this.viewPager.getObbDir;
            getOrientation();
            int index = 0;
            while (index < count) {
                if (currentItem == index) {
                    addDot(this.dotSelectedBg, this.animatorInInstant);
                } else {
                    addDot(this.dotUnselectedBg, this.animatorOutInstant);
                }
                index++;
            }
        }
        onInitFailed pager = this.viewPager;
        onInitFailed.checkTaskCompleted listener = this.pageChangeListener;
        // Removed before being added, so repeated calls with the same pager leave only one
        // registration.
        List<onInitFailed.checkTaskCompleted> list = pager.getDrawableState;
        if (list != null) {
            list.remove(listener);
        }
        onInitFailed currentPager = this.viewPager;
        onInitFailed.checkTaskCompleted currentListener = this.pageChangeListener;
        // Creates the listener list when the pager has none yet.
        if (currentPager.getDrawableState == null) {
            currentPager.getDrawableState = new ArrayList();
        }
        currentPager.getDrawableState.add(currentListener);
        // Syncs the highlight; with selectedIndex now -1 this only highlights the current dot and
        // plays animatorIn on it.
        this.pageChangeListener.cancel(this.viewPager.getObbDir);
    }

    /**
     * Adds one dot with the given drawable and plays the given instant animator on it, shared by
     * every dot added.
     */
    private void addDot(int i, Animator animator) {
        // The shared animator is ended first, so the dot it last targeted reaches its end state
        // before the animator moves on.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }
        View view = new View(getContext());
        view.setBackgroundResource(i);
        // addView with a width and height creates LinearLayout.LayoutParams, so the cast to them
        // holds.
        addView(view, this.dotWidth, this.dotHeight);
        ViewGroup.MarginLayoutParams marginLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        marginLayoutParams.leftMargin = this.dotMargin;
        marginLayoutParams.rightMargin = this.dotMargin;
        // Parameters are set again so the new margins take effect.
        view.setLayoutParams(marginLayoutParams);
        animator.setTarget(view);
        animator.start();
    }

    /**
     * Reverses animation progress: 0 maps to 1, 0.25 to 0.75 and 1 to 0.
     */
    final class ReverseInterpolator implements Interpolator {
        private DynamicLinkGoogleAnalyticsParametersBuilder outer;

        private ReverseInterpolator() {
            this.outer = DynamicLinkGoogleAnalyticsParametersBuilder.this;
        }

        /**
         * The byte parameter is ignored; this just calls the private constructor.
         */
        ReverseInterpolator(byte b) {
            this();
        }

        @Override
        public final float getInterpolation(float f) {
            // Math.abs keeps the result non-negative if f goes past 1, e.g. 1.2 gives 0.2.
            return Math.abs(1.0f - f);
        }
    }
}
