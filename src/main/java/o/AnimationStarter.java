/*
 * Slides the owner's panel into view: it moves the panel down by its own height, builds the reveal
 * animator set with createAnimator(true), attaches a RevealAnimator$1 listener for that owner,
 * then starts it.
 */
package o;

import android.animation.AnimatorSet;

public final class AnimationStarter implements Runnable {
    private RevealAnimator owner;

    public AnimationStarter(RevealAnimator revealAnimator) {
        this.owner = revealAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RevealAnimator animator = this.owner;
        SlidingPanel panel = animator.panel;
        // Start fully below its own height before sliding in.
        panel.setTranslationY(panel.getHeight());
        AnimatorSet animatorSet = animator.createAnimator(true);
        animatorSet.addListener(new RevealAnimator$1(animator));
        animatorSet.start();
    }
}
