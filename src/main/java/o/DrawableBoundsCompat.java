/*
 * Helpers for drawables: they read optical insets into a Rect, re-apply state on drawables that
 * need it at some API levels, and map integer tint-mode values to PorterDuff modes. On API 29 and
 * above the insets come straight from the Drawable. Below that, the nested reflection class looks
 * up the Insets fields once in its static block, and it falls back to the shared EMPTY_RECT
 * whenever the lookup or the invocation fails. The state fix sets a different state array first
 * and then restores the original one.
 */
package o;

import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DrawableBoundsCompat {
    /**
     * Used to force a state change when the drawable's current state is null or empty.
     */
    private static final int[] CHECKED_STATE_SET = {16842912};
    private static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Every fallback returns this same mutable instance, so a caller that modifies it changes the
     * result of later fallbacks.
     */
    public static final Rect EMPTY_RECT = new Rect();

    /**
     * On API 29 and above this builds a new Rect from the insets. Below that, the drawable is
     * first unwrapped from any compat wrapper so that the reflective call reaches the underlying
     * drawable.
     */
    public static Rect getOpticalBounds(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Insets opticalInsets = InsetsApi29.getOpticalInsets(drawable);
            return new Rect(opticalInsets.left, opticalInsets.top, opticalInsets.right, opticalInsets.bottom);
        }
        return ReflectionInsets.getOpticalBoundsReflected(DrawableCompat.unwrap(drawable));
    }

    /**
     * Only VectorDrawable on API 21 and ColorStateListDrawable on API 29 and 30 are touched.
     * Matching is by exact class name, so subclasses are skipped.
     */
    static void fixVectorDrawableState(Drawable drawable) {
        String name = drawable.getClass().getName();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && "android.graphics.drawable.VectorDrawable".equals(name)) {
            resetDrawableState(drawable);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
            resetDrawableState(drawable);
        }
    }

    // Switches to a different state and back so the drawable re-applies its current one.
    private static void resetDrawableState(Drawable drawable) {
        // A non-empty state is swapped for the empty set and an empty or null one for the checked
        // set, so the middle setState always differs from the original and the final restore
        // counts as a change.
        int[] state = drawable.getState();
        if (state != null && state.length != 0) {
            drawable.setState(EMPTY_STATE_SET);
        } else {
            drawable.setState(CHECKED_STATE_SET);
        }
        drawable.setState(state);
    }

    /**
     * Values 3, 5, 9, 14, 15 and 16 map to the modes below. Any other value, such as 0 or 10,
     * returns defaultMode unchanged.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    @Deprecated
    public static boolean isMutationSafe() {
        return true;
    }

    // Reads optical insets through reflection on API levels below 29.
    static class ReflectionInsets {
        /**
         * Filled once by the static block below. If any lookup fails, available stays false and
         * every handle is null, so getOpticalBoundsReflected never uses them.
         */
        private static Field bottomField;
        private static boolean available = false;
        private static Method getOpticalInsetsMethod = null;
        private static Field leftField = null;
        private static Field topField = null;
        private static Field rightField = null;

        static {
            try {
                Class<?> cls = Class.forName("android.graphics.Insets");
                getOpticalInsetsMethod = Drawable.class.getMethod("getOpticalInsets");
                leftField = cls.getField("left");
                topField = cls.getField("top");
                rightField = cls.getField("right");
                bottomField = cls.getField("bottom");
                available = true;
            } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException ignored) {
                getOpticalInsetsMethod = null;
                leftField = null;
                topField = null;
                rightField = null;
                bottomField = null;
            }
        }

        /**
         * Returns EMPTY_RECT on API 29 and above, when the static lookup failed, when
         * getOpticalInsets returns null, or when the reflective call throws an access or
         * invocation error.
         */
        static Rect getOpticalBoundsReflected(Drawable drawable) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && available) {
                try {
                    Object insets = getOpticalInsetsMethod.invoke(drawable);
                    if (insets != null) {
                        return new Rect(leftField.getInt(insets), topField.getInt(insets), rightField.getInt(insets), bottomField.getInt(insets));
                    }
                } catch (IllegalAccessException | InvocationTargetException ignored) {
                }
            }
            return DrawableBoundsCompat.EMPTY_RECT;
        }
    }

    /**
     * Reached only from getOpticalBounds after its API 29 check.
     */
    static class InsetsApi29 {
        static Insets getOpticalInsets(Drawable drawable) {
            return drawable.getOpticalInsets();
        }
    }
}
