/*
 * Declares control of animators gathered in an AnimatorSet: adding animators, start, stop, reset,
 * running state, count, callback and listeners.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public interface AnimatorController {


    int getCount();


    AnimatorSet getAnimatorSet();


    void addAnimator(Animator animator);


    void stop();


    void setListener(AnimatorCallback listener);


    void start();


    List<Animator.AnimatorListener> getListeners();


    void reset();

    boolean isRunning();
}
