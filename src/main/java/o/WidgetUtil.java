/*
 * Loads a drawable resource and tints it: tintDrawable forwards to createTintedDrawable, supplying
 * the theme's foreground-color attribute as the fallback color source.
 */
package o;

import app.ColorHelper;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class WidgetUtil {
    private static final CastLogger logger = new CastLogger("WidgetUtil");

    public static Drawable tintDrawable(Context context, int tintListResId, int drawableResId) {
        // Passing 0 as the color resource means a zero tintListResId always falls back to the
        // theme attribute.
        return createTintedDrawable(context, tintListResId, drawableResId, android.R.attr.colorForeground, 0);
    }

    // Uses the given tint list if there is one, else builds one from the theme attribute or the color resource.
    private static Drawable createTintedDrawable(Context context, int tintListResId, int drawableResId, int colorAttr, int colorResId) {
        // mutate keeps the tint from spreading to other drawables that share this resource's
        // state, and wrap enables compat tinting.
        Drawable drawable = DrawableCompat.wrap(context.getResources().getDrawable(drawableResId).mutate());
        // SRC_IN keeps the drawable's shape and replaces its colors with the tint.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        ColorStateList tintList;
        if (tintListResId != 0) {
            tintList = ContextCompat.getColorStateList(context, tintListResId);
        } else {
            // The resolved color feeds a two-state list: the enabled state gets it unchanged, and
            // the not-enabled state gets ColorHelper.withAlpha(color, 128).
            int defaultColor;
            if (colorAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(new int[]{colorAttr});
                defaultColor = a.getColor(0, 0);
                // Recycling returns the TypedArray for reuse once its single value has been read.
                a.recycle();
            } else {
                defaultColor = ContextCompat.getColor(context, colorResId);
            }
            // 16842910 is android.R.attr.state_enabled
            tintList = new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}}, new int[]{defaultColor, ColorHelper.withAlpha(defaultColor, 128)});
        }
        // Callers must use the returned wrapped drawable, because the tint is set on the wrapper.
        DrawableCompat.setTintList(drawable, tintList);
        return drawable;
    }
}
