/*
 * When an animation ends, this shows the child it was given again and sets the controller's scrim
 * colour.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ScrimRestoreListener extends AnimatorListenerAdapter {
    private ScrimController controller;
    private View child;

    ScrimRestoreListener(ScrimController scrimController, View view) {
        super();
        this.controller = scrimController;
        this.child = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.controller.setChildHidden(this.child, false);
        // This fixed colour replaces whatever colour the animation left behind.
        this.controller.setScrimColor(-1728053248);
    }
}
