/*
 * Reports whether a ViewGroup is a transition group through the nested ViewGroupCalls wrappers,
 * which call the platform ViewGroup methods directly.
 */
package o;

import android.view.ViewGroup;

public final class FirebaseMessagingExternalSyntheticLambda8 {
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return ViewGroupCalls.isTransitionGroupSet(viewGroup);
    }

    /**
     * Each wrapper forwards to the ViewGroup method of the same purpose, with no extra logic.
     */
    static class ViewGroupCalls {
        static void setTransitionGroup(ViewGroup viewGroup, boolean transitionGroup) {
            viewGroup.setTransitionGroup(transitionGroup);
        }

        static boolean isTransitionGroupSet(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }

        static int getNestedScrollAxes(ViewGroup viewGroup) {
            return viewGroup.getNestedScrollAxes();
        }
    }
}
