/*
 * Holds shared animation state: the running animator, the current state entry and a list of
 * pending pairs of state set and animator. A listener clears the running animator reference when
 * that animator ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class StateAnimatorHolder {
    public ValueAnimator animator;
    public StateEntry current;
    public final ArrayList<StateEntry> pending;

    public final Animator.AnimatorListener listener;

    public static final class StateEntry {
        public final int[] stateSet;
        public final ValueAnimator valueAnimator;

        public StateEntry(int[] stateSet, ValueAnimator valueAnimator) {
            this.stateSet = stateSet;
            this.valueAnimator = valueAnimator;
        }
    }

    public StateAnimatorHolder() {
        final StateAnimatorHolder holder = this;
        this.pending = new ArrayList<StateEntry>();
        this.current = null;
        this.animator = null;
        this.listener = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                // The identity check keeps an animator that has already been replaced from
                // clearing the newer one when it finishes.
                if (holder.animator == animator) {
                    holder.animator = null;
                }
            }
        };
    }

}
