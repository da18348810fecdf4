package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads a theme colour: first from the given style, then from the context's theme.
 */
final class setBoxStrokeColor {
    private setBoxStrokeColor() {
    }

    /**
     * The colour of attr in style (when style is not 0 and defines it), else the theme's value of
     * attr: a colour resource it points at, or its inline data.
     */
    static int dispatchDisplayHint(Context context, int style, int attr) {
        if (style != 0) {
            TypedArray array = context.obtainStyledAttributes(style, new int[]{attr});
            int color = array.getColor(0, 0);
            array.recycle();
            if (color != 0) {
                return color;
            }
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
