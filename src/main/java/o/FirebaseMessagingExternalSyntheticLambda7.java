/*
 * Sends nested scrolling calls from a child to a ViewParent, using the most specific interface the
 * parent implements. Typed calls go to NestedScrollingParent2 or NestedScrollingParent3. Otherwise
 * only type 0 events reach the plain ViewParent methods, through ViewParentCalls. An
 * AbstractMethodError from a parent that lacks a platform method is logged under
 * "ViewParentCompat" and becomes a false or no-op result, so the caller keeps running. The two
 * fling calls skip the type check and always go to the plain ViewParent methods.
 */
package o;

import android.util.Log;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;

public final class FirebaseMessagingExternalSyntheticLambda7 {
    // Parents without typed nested scrolling only receive events of type 0.
    public static boolean startNestedScroll(ViewParent viewParent, android.view.View child, android.view.View target, int axes, int type) {
        if (viewParent instanceof NestedScrollingParent2) {
            return ((NestedScrollingParent2) viewParent).onStartNestedScroll(child, target, axes, type);
        }
        // A non-zero type returns false without calling the parent, so the child sees the scroll
        // as refused.
        if (type != 0) {
            return false;
        }
        try {
            return ViewParentCalls.invokeStartNestedScroll(viewParent, child, target, axes);
        } catch (AbstractMethodError e) {
            StringBuilder sb = new StringBuilder("ViewParent ");
            sb.append(viewParent);
            sb.append(" does not implement interface method onStartNestedScroll");
            Log.e("ViewParentCompat", sb.toString(), e);
            return false;
        }
    }

    public static void nestedScrollAccepted(ViewParent viewParent, android.view.View child, android.view.View target, int axes, int type) {
        // Dispatch works as in startNestedScroll, but nothing is returned: a non-zero type on a
        // parent without NestedScrollingParent2 is dropped silently.
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedScrollAccepted(child, target, axes, type);
        } else if (type == 0) {
            try {
                ViewParentCalls.invokeNestedScrollAccepted(viewParent, child, target, axes);
            } catch (AbstractMethodError e) {
                StringBuilder sb = new StringBuilder("ViewParent ");
                sb.append(viewParent);
                sb.append(" does not implement interface method onNestedScrollAccepted");
                Log.e("ViewParentCompat", sb.toString(), e);
            }
        }
    }

    public static void stopNestedScroll(ViewParent viewParent, android.view.View target, int type) {
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onStopNestedScroll(target, type);
        } else if (type == 0) {
            try {
                ViewParentCalls.invokeStopNestedScroll(viewParent, target);
            } catch (AbstractMethodError e) {
                StringBuilder sb = new StringBuilder("ViewParent ");
                sb.append(viewParent);
                sb.append(" does not implement interface method onStopNestedScroll");
                Log.e("ViewParentCompat", sb.toString(), e);
            }
        }
    }

    public static void nestedScroll(ViewParent viewParent, android.view.View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // NestedScrollingParent3 receives the consumed array and records what it took itself.
        if (viewParent instanceof NestedScrollingParent3) {
            ((NestedScrollingParent3) viewParent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            return;
        }
        // Other parents cannot report consumption, so all unconsumed distance is added to consumed
        // first. For consumed {0, 0}, dxUnconsumed 5 and dyUnconsumed -3, it becomes {5, -3}. This
        // happens even when no parent method is called below, and it needs an array of at least
        // two elements.
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        } else if (type == 0) {
            try {
                ViewParentCalls.invokeNestedScroll(viewParent, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            } catch (AbstractMethodError e) {
                StringBuilder sb = new StringBuilder("ViewParent ");
                sb.append(viewParent);
                sb.append(" does not implement interface method onNestedScroll");
                Log.e("ViewParentCompat", sb.toString(), e);
            }
        }
    }

    public static void nestedPreScroll(ViewParent viewParent, android.view.View target, int dx, int dy, int[] consumed, int type) {
        // The parent writes what it takes of dx and dy into consumed; when no call is made,
        // consumed is left untouched.
        if (viewParent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) viewParent).onNestedPreScroll(target, dx, dy, consumed, type);
        } else if (type == 0) {
            try {
                ViewParentCalls.invokeNestedPreScroll(viewParent, target, dx, dy, consumed);
            } catch (AbstractMethodError e) {
                StringBuilder sb = new StringBuilder("ViewParent ");
                sb.append(viewParent);
                sb.append(" does not implement interface method onNestedPreScroll");
                Log.e("ViewParentCompat", sb.toString(), e);
            }
        }
    }

    /**
     * A fling has no type argument, so it always goes to the plain ViewParent method, whatever
     * interfaces the parent implements.
     */
    public static boolean nestedFling(ViewParent viewParent, android.view.View target, float velocityX, float velocityY, boolean consumed) {
        try {
            return ViewParentCalls.invokeNestedFling(viewParent, target, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            StringBuilder sb = new StringBuilder("ViewParent ");
            sb.append(viewParent);
            sb.append(" does not implement interface method onNestedFling");
            Log.e("ViewParentCompat", sb.toString(), e);
            return false;
        }
    }

    public static boolean nestedPreFling(ViewParent viewParent, android.view.View target, float velocityX, float velocityY) {
        try {
            return ViewParentCalls.invokeNestedPreFling(viewParent, target, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            StringBuilder sb = new StringBuilder("ViewParent ");
            sb.append(viewParent);
            sb.append(" does not implement interface method onNestedPreFling");
            Log.e("ViewParentCompat", sb.toString(), e);
            return false;
        }
    }

    /**
     * Thin wrappers that call the platform ViewParent methods directly; the callers above catch
     * the AbstractMethodError these calls can throw.
     */
    static class ViewParentCalls {
        static boolean invokeStartNestedScroll(ViewParent viewParent, android.view.View child, android.view.View target, int axes) {
            return viewParent.onStartNestedScroll(child, target, axes);
        }

        static void invokeNestedScrollAccepted(ViewParent viewParent, android.view.View child, android.view.View target, int axes) {
            viewParent.onNestedScrollAccepted(child, target, axes);
        }

        static void invokeStopNestedScroll(ViewParent viewParent, android.view.View target) {
            viewParent.onStopNestedScroll(target);
        }

        static void invokeNestedScroll(ViewParent viewParent, android.view.View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            viewParent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }

        static void invokeNestedPreScroll(ViewParent viewParent, android.view.View target, int dx, int dy, int[] consumed) {
            viewParent.onNestedPreScroll(target, dx, dy, consumed);
        }

        static boolean invokeNestedFling(ViewParent viewParent, android.view.View target, float velocityX, float velocityY, boolean consumed) {
            return viewParent.onNestedFling(target, velocityX, velocityY, consumed);
        }

        static boolean invokeNestedPreFling(ViewParent viewParent, android.view.View target, float velocityX, float velocityY) {
            return viewParent.onNestedPreFling(target, velocityX, velocityY);
        }
    }
}
