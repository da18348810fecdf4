package o;

import android.graphics.Rect;
import android.view.Gravity;

/**
 * Provides {@link android.view.Gravity} class functionality.
 */
public final class GravityUtils {

    /**
     * Wrapper for {@link Gravity#apply}.
     *
     * @param gravity    the desired placement of the object, as defined
     *                   by the {@link Gravity} class.
     * @param w          the horizontal size of the object.
     * @param h          the vertical size of the object.
     * @param container  the frame of the containing space, in which the
     *                   object will be placed.  Should be large enough to
     *                   contain the width and height of the object.
     * @param inoutObj   Rectangle in which to place the final coordinates
     *                   of the object.
     * @param layoutDirection the layout direction.
     */
    public static void applyGravity(final int gravity,
                                    final int w,
                                    final int h,
                                    final Rect container,
                                    final Rect inoutObj,
                                    final int layoutDirection) {
        // Gravity.apply writes the placed bounds into inoutObj, and START and END are resolved
        // against layoutDirection. In RTL, START lands on the container's right edge.
        Gravity.apply(gravity, w, h, container, inoutObj, layoutDirection);
    }

    /**
     * Wrapper for {@link Gravity#getAbsoluteGravity(int, int)}
     *
     * @param gravity         The gravity to modify.
     * @param layoutDirection The direction of the layout, either
     *                        {@link android.view.View#LAYOUT_DIRECTION_LTR} or
     *                        {@link android.view.View#LAYOUT_DIRECTION_RTL}.
     * @return gravity with <code>Gravity.START</code> and <code>Gravity.END</code>
     * replaced by <code>Gravity.LEFT</code> and <code>Gravity.RIGHT</code> as
     * appropriate when translated into the given layout direction.
     */
    public static int absoluteGravity(final int gravity,
                                      final int layoutDirection) {
        // Gravity values without START or END come back with the same horizontal placement. Only
        // the relative bits are turned into LEFT or RIGHT for the given direction.
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }

}
