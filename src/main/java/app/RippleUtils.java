/*
 * Builds ripple colors and drawables for Android views. Source colors are looked up against fixed
 * state sets built in the static block, and their alpha is boosted before they go into a new
 * ColorStateList. Incoming lists are checked, and null is turned into transparent. A state array
 * counts as interactive when it has enabled plus focus, press or hover. The nested factory makes a
 * circular ripple tinted from the current theme.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;
import android.util.TypedValue;

/**
 * Helpers for ripple colors and drawables.
 */
public final class RippleUtils {
    /**
     * Whether or not to adjust opacity.
     */
    public static final boolean ALPHA_ADJUST = true;
    /**
     * Each state array is filled once in the static block and serves both as a lookup key and as a
     * state-set entry.
     */
    private static final int[] ENABLED_PRESSED_STATE;
    private static final int[] FOCUSED_STATE;
    private static final int[] HOVERED_FOCUSED_STATE;
    private static final int[] HOVERED_STATE;
    private static final int[] PRESSED_STATE;
    private static final int[] SELECTED_FOCUSED_STATE;
    private static final int[] SELECTED_HOVERED_FOCUSED_STATE;
    private static final int[] SELECTED_HOVERED_STATE;
    private static final int[] SELECTED_PRESSED_STATE;
    private static final int[] SELECTED_STATE;
    /**
     * Log tag used by validateColorStateList.
     */
    private static String TAG = "RippleUtils";

    /**
     * A null list gives 0. Otherwise the color for the given states, or the list's default color,
     * has its alpha doubled and capped at 255 through ColorHelper.withAlpha. For example, alpha 64
     * gives 128, and alpha 200 gives 255.
     */
    private static int resolveColor(ColorStateList colorStateList, int[] iArr) {
        int color = colorStateList != null ? colorStateList.getColorForState(iArr, colorStateList.getDefaultColor()) : 0;
        if (ALPHA_ADJUST) {
            color = ColorHelper.withAlpha(color, Math.min(Color.alpha(color) * 2, 255));
        }
        return color;
    }

    /**
     * ColorStateList picks the first entry whose state set matches. Selected therefore wins over
     * focused and takes the selected-pressed color, focused takes the focused color, and every
     * other state takes the pressed color.
     */
    public static ColorStateList createRippleColors(ColorStateList colorStateList) {
        if (ALPHA_ADJUST) {
            return new ColorStateList(new int[][]{SELECTED_STATE, FOCUSED_STATE, StateSet.NOTHING}, new int[]{resolveColor(colorStateList, SELECTED_PRESSED_STATE), resolveColor(colorStateList, FOCUSED_STATE), resolveColor(colorStateList, PRESSED_STATE)});
        }
        return new ColorStateList(new int[][]{SELECTED_PRESSED_STATE, SELECTED_HOVERED_FOCUSED_STATE, SELECTED_FOCUSED_STATE, SELECTED_HOVERED_STATE, SELECTED_STATE, PRESSED_STATE, HOVERED_FOCUSED_STATE, FOCUSED_STATE, HOVERED_STATE, StateSet.NOTHING}, new int[]{resolveColor(colorStateList, SELECTED_PRESSED_STATE), resolveColor(colorStateList, SELECTED_HOVERED_FOCUSED_STATE), resolveColor(colorStateList, SELECTED_FOCUSED_STATE), resolveColor(colorStateList, SELECTED_HOVERED_STATE), 0, resolveColor(colorStateList, PRESSED_STATE), resolveColor(colorStateList, HOVERED_FOCUSED_STATE), resolveColor(colorStateList, FOCUSED_STATE), resolveColor(colorStateList, HOVERED_STATE), 0});
    }

    /**
     * Returns the given list unchanged, or a transparent list for null. It only warns, on API 22
     * to 27, when the default color is fully transparent but the enabled-pressed color is not.
     */
    public static ColorStateList validateColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * True only when the array has enabled and at least one of focused, pressed or hovered.
     * {enabled, pressed} gives true, while {pressed} or {enabled, selected} gives false.
     */
    public static boolean hasInteractiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i : iArr) {
            if (i == 16842910) {
                z2 = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z = true;
            }
        }
        if (z2 && z) {
            return true;
        }
        return false;
    }

    // 16842910 enabled, 16842919 pressed, 16842908 focused, 16842913 selected, 16843623 hovered
    static {
        ENABLED_PRESSED_STATE = new int[]{16842910, 16842919};
        SELECTED_PRESSED_STATE = new int[]{16842913, 16842919};
        SELECTED_HOVERED_FOCUSED_STATE = new int[]{16842913, 16843623, 16842908};
        SELECTED_FOCUSED_STATE = new int[]{16842913, 16842908};
        SELECTED_HOVERED_STATE = new int[]{16842913, 16843623};
        SELECTED_STATE = new int[]{16842913};
        PRESSED_STATE = new int[]{16842919};
        HOVERED_FOCUSED_STATE = new int[]{16843623, 16842908};
        FOCUSED_STATE = new int[]{16842908};
        HOVERED_STATE = new int[]{16843623};
    }

    public static final class DrawableFactory {
        /**
         * Builds a white oval (-1 is opaque white, shape 1 is OVAL) inset by i on every side. It
         * is passed as the RippleDrawable's mask, with no content layer.
         */
        public static Drawable createRippleDrawable(Context context, int i) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(-1);
            gradientDrawable.setShape(1);
            InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, i, i, i, i);
            ColorStateList valueOf = ColorStateList.valueOf(0);
            TypedValue typedValue = new TypedValue();
            // If the theme does not resolve colorControlHighlight, the ripple color stays
            // transparent.
            if (!context.getTheme().resolveAttribute(com.drateria.sdk.fourf.R.attr.colorControlHighlight, typedValue, true)) {
                typedValue = null;
            }
            // A resolved attribute that points to a resource is loaded as a ColorStateList.
            // Otherwise its raw data is used as a single color.
            ColorStateList valueOf2 = typedValue != null ? typedValue.resourceId != 0 ? ResourceColors.getColorStateList(context, typedValue.resourceId) : ColorStateList.valueOf(typedValue.data) : null;
            if (valueOf2 != null) {
                valueOf = valueOf2;
            }
            return new RippleDrawable(valueOf, null, insetDrawable);
        }
    }
}
