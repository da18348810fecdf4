/*
 * Wraps a Context in a ThemedContextWrapper whose theme is the overlay resolved from the given
 * attributes and default style. Any theme named in the attribute set is then applied on top of
 * that overlay.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeOverlayWrapper {
    private static final int[] THEME_ATTRS = {16842752, com.drateria.sdk.fourf.R.attr.theme};
    private static final int[] OVERLAY_ATTRS = {2130969497};

    // Wraps the context in the overlay theme unless it already uses that theme.
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int sameTheme = 0;
        obtainStyledAttributes.recycle();
        if ((context instanceof ThemedContextWrapper) && ((ThemedContextWrapper) context).themeResId == resourceId) {
            sameTheme = 1;
        }
        // A resource id of 0 means no overlay was found, so the original context is returned
        // unchanged.
        if (resourceId == 0 || sameTheme != 0) {
            return context;
        }
        ThemedContextWrapper wrapped = new ThemedContextWrapper(context, resourceId);
        int resolveThemeAttribute = resolveThemeAttribute(context, attributeSet);
        if (resolveThemeAttribute != 0) {
            // applyStyle with force true lets the theme named in the attribute set override values
            // from the overlay.
            wrapped.getTheme().applyStyle(resolveThemeAttribute, true);
        }
        return wrapped;
    }

    private static int resolveThemeAttribute(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        // The first attribute wins; the second is used only when the first resolves to 0.
        return resourceId == 0 ? resourceId2 : resourceId;
    }
}
