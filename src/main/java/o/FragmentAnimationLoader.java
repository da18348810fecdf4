/*
 * Chooses the enter or exit animation for a fragment and wraps it as either a view Animation or an
 * Animator. loadAnimation first tries the fragment's own onCreateAnimation, then onCreateAnimator.
 * After that it uses a resource id taken from the fragment, or derived from the transition code by
 * transitToAnimResource, and loads it as whichever kind the resource parses as.
 * EndViewTransitionAnimation wraps a view animation so that the parent's endViewTransition for the
 * child runs only after the animation has ended.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

final class FragmentAnimationLoader {
    /**
     * Holds exactly one of an Animation or an Animator: each constructor sets the other field to
     * null and throws IllegalStateException when its argument is null.
     */
    static final class AnimationHolder {
        public final Animation animation;
        public final Animator animator;

        AnimationHolder(Animation animation) {
            this.animation = animation;
            this.animator = null;
            if (this.animation == null) {
                throw new IllegalStateException("Animation cannot be null");
            }
        }

        AnimationHolder(Animator animator) {
            this.animation = null;
            this.animator = animator;
            if (this.animator == null) {
                throw new IllegalStateException("Animator cannot be null");
            }
        }
    }

    /**
     * Keeps a departing child drawn while its animation plays, then calls endViewTransition on the
     * parent. run is posted at construction and reposts itself while frames keep being requested.
     * It ends the transition once the animation has ended, or when a whole post cycle passes
     * without any getTransformation call.
     */
    static final class EndViewTransitionAnimation extends AnimationSet implements Runnable {
        private boolean ended;
        private boolean finished;
        private boolean frameRequested = true;
        private final ViewGroup parent;
        private final View view;

        EndViewTransitionAnimation(Animation animation, ViewGroup parent, View child) {
            super(false);
            this.parent = parent;
            this.view = child;
            addAnimation(animation);
            parent.post(this);
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation) {
            // Records that a frame was drawn since the last run, which stops run from ending the
            // transition early.
            this.frameRequested = true;
            if (this.ended) {
                // After the end, the animation keeps reporting more frames until run has finished,
                // so the final transformation stays applied.
                return !this.finished;
            }
            if (!super.getTransformation(currentTime, outTransformation)) {
                // On the first frame past the end, ended is set, this object is handed to
                // PreDrawCallbacks.add with the parent, and the method still returns true for this
                // frame.
                this.ended = true;
                PreDrawCallbacks.add(this.parent, this);
            }
            return true;
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            this.frameRequested = true;
            if (this.ended) {
                return !this.finished;
            }
            if (!super.getTransformation(currentTime, outTransformation, scale)) {
                this.ended = true;
                PreDrawCallbacks.add(this.parent, this);
            }
            return true;
        }

        @Override
        public void run() {
            if (this.ended || !this.frameRequested) {
                this.parent.endViewTransition(this.view);
                this.finished = true;
                return;
            }
            // Clears the flag so that the next run can tell whether any frame was requested in the
            // meantime.
            this.frameRequested = false;
            this.parent.post(this);
        }
    }

    static AnimationHolder loadAnimation(Context context, Fragment fragment, boolean enter, boolean isPopBackStack) {
        int transit = fragment.getNextTransition();
        // Picks one of the fragment's four animation ids: for example, a pop with enter false uses
        // getPopExitAnim, and a normal enter uses getEnterAnim.
        int animResId = isPopBackStack ? enter ? fragment.getPopEnterAnim() : fragment.getPopExitAnim() : enter ? fragment.getEnterAnim() : fragment.getExitAnim();
        // Clears the stored animations so that they apply only to this transition.
        fragment.setAnimations(0, 0, 0, 0);
        if (!(fragment.mContainer == null || fragment.mContainer.getTag(com.drateria.sdk.fourf.R.id.visible_removing_fragment_view_tag) == null)) {
            fragment.mContainer.setTag(com.drateria.sdk.fourf.R.id.visible_removing_fragment_view_tag, null);
        }
        // A container with a LayoutTransition animates its own children, so no fragment animation
        // is returned.
        if (fragment.mContainer != null && fragment.mContainer.getLayoutTransition() != null) {
            return null;
        }
        Animation animation = fragment.onCreateAnimation(transit, enter, animResId);
        if (animation != null) {
            return new AnimationHolder(animation);
        }
        Animator animator = fragment.onCreateAnimator(transit, enter, animResId);
        if (animator != null) {
            return new AnimationHolder(animator);
        }
        // The transition code is mapped to a resource only when the fragment gave none; if the
        // code is also 0, animResId stays 0 and the method returns null.
        if (animResId == 0 && transit != 0) {
            animResId = transitToAnimResource(context, transit, enter);
        }
        if (animResId != 0) {
            // A resource of type anim is tried as a view Animation first. A missing resource is
            // rethrown, but other runtime errors fall through to the Animator attempt. A null
            // Animation returns null without trying an Animator.
            boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(animResId));
            if (isAnim) {
                try {
                    animation = AnimationUtils.loadAnimation(context, animResId);
                    if (animation != null) {
                        return new AnimationHolder(animation);
                    }
                    return null;
                } catch (Resources.NotFoundException e) {
                    throw e;
                } catch (RuntimeException e2) {
                }
            }
            try {
                animator = AnimatorInflater.loadAnimator(context, animResId);
                if (animator != null) {
                    return new AnimationHolder(animator);
                }
            } catch (RuntimeException e3) {
                if (isAnim) {
                    throw e3;
                }
                animation = AnimationUtils.loadAnimation(context, animResId);
                if (animation != null) {
                    return new AnimationHolder(animation);
                }
            }
        }
        return null;
    }

    /**
     * Maps a transition code to a resource id and returns -1 for any code it does not list. Codes
     * 4097, 8194 and 4099 map to the open, close and fade animator pairs. Codes 4100 and 8197 read
     * the activity open or close animation from the platform Animation_Activity style, falling
     * back to -1 when that attribute has no resource.
     */
    private static int transitToAnimResource(Context context, int transit, boolean enter) {
        if (transit != 4097) {
            if (transit != 8194) {
                if (transit != 8197) {
                    if (transit != 4099) {
                        if (transit != 4100) {
                            return -1;
                        }
                        TypedArray a;
                        if (enter) {
                            a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{android.R.attr.activityOpenEnterAnimation});
                            transit = a.getResourceId(0, -1);
                            a.recycle();
                            return transit;
                        }
                        a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{android.R.attr.activityOpenExitAnimation});
                        transit = a.getResourceId(0, -1);
                        a.recycle();
                        return transit;
                    } else if (enter) {
                        return com.drateria.sdk.fourf.R.animator.fragment_fade_enter;
                    } else {
                        return com.drateria.sdk.fourf.R.animator.fragment_fade_exit;
                    }
                } else if (enter) {
                    TypedArray a2 = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{android.R.attr.activityCloseEnterAnimation});
                    transit = a2.getResourceId(0, -1);
                    a2.recycle();
                    return transit;
                } else {
                    TypedArray a3 = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{android.R.attr.activityCloseExitAnimation});
                    transit = a3.getResourceId(0, -1);
                    a3.recycle();
                    return transit;
                }
            } else if (enter) {
                return com.drateria.sdk.fourf.R.animator.fragment_close_enter;
            } else {
                return com.drateria.sdk.fourf.R.animator.fragment_close_exit;
            }
        } else if (enter) {
            return com.drateria.sdk.fourf.R.animator.fragment_open_enter;
        } else {
            return com.drateria.sdk.fourf.R.animator.fragment_open_exit;
        }
    }
}
