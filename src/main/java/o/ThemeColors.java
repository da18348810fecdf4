/*
 * Reads colors from the current theme through obtainStyledAttributes and recycles each TypedArray
 * after use. getThemeAlphaColor builds on the two lookups: a stateful list yields its
 * disabled-state color; otherwise the plain color's alpha is scaled by a float theme attribute.
 * checkAppCompatTheme only logs when the AppCompat attribute is missing.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    private static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();
    static final int[] CHECKED_STATE_SET = {16842912};
    /**
     * A negative entry matches views that lack that state, following Android's state-set
     * convention.
     */
    static final int[] DISABLED_STATE_SET = {-16842910};
    static final int[] EMPTY_STATE_SET = new int[0];
    static final int[] FOCUSED_STATE_SET = {16842908};
    static final int[] PRESSED_STATE_SET = {16842919};
    /**
     * Shared one-element attribute buffer that each lookup overwrites before
     * obtainStyledAttributes reads it.
     */
    private static final int[] TEMP_ARRAY = new int[1];

    public static int getThemeColor(Context context, int i) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = i;
        StyledAttributes helper = new StyledAttributes(context, context.obtainStyledAttributes((AttributeSet) null, iArr));
        try {
            // Yields 0 when the theme does not define the attribute; the finally block recycles
            // the array after the value is read.
            return helper.typedArray.getColor(0, 0);
        } finally {
            helper.typedArray.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int i) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = i;
        StyledAttributes helper = new StyledAttributes(context, context.obtainStyledAttributes((AttributeSet) null, iArr));
        try {
            return helper.getColorStateList(0);
        } finally {
            helper.typedArray.recycle();
        }
    }

    public static int getThemeAlphaColor(Context context, int i) {
        ColorStateList themeColorStateList = getThemeColorStateList(context, i);
        if (themeColorStateList == null || !themeColorStateList.isStateful()) {
            ThreadLocal<TypedValue> threadLocal = tempValue;
            // One TypedValue per thread is created lazily and reused across calls.
            TypedValue typedValue = threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            context.getTheme().resolveAttribute(16842803, typedValue, true);
            float f = typedValue.getFloat();
            int themeColor = getThemeColor(context, i);
            // Scales the existing alpha: with alpha 255 and a theme float of 0.5,
            // Math.round(127.5) gives 128.
            return androidx.core.graphics.ColorUtils.setAlphaComponent(themeColor, Math.round(((float) Color.alpha(themeColor)) * f));
        }
        // Falls back to the list's default color when no entry matches the disabled state.
        return themeColorStateList.getColorForState(DISABLED_STATE_SET, themeColorStateList.getDefaultColor());
    }

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(com.drateria.sdk.fourf.R.styleable.AppCompatTheme);
        try {
            if (!obtainStyledAttributes.hasValue(com.drateria.sdk.fourf.R.styleable.AppCompatTheme_windowActionBar)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
