/*
 * A text view that sets its line height from a dimension, but only when a theme boolean attribute
 * allows it; that attribute defaults to true. At construction it first looks for a line-height
 * dimension among the view's own styled attributes. Only if none resolves does it read the
 * text-appearance resource id and take the line height from that appearance. setTextAppearance
 * repeats the appearance step whenever the appearance is changed later.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LineHeightTextView extends CompatTextView {
    public LineHeightTextView(Context context) {
        this(context, null);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        // The context is wrapped with the theme overlay before it reaches super, so getContext
        // below returns the wrapped context that all lookups use.
        super(ThemeOverlayWrapper.wrapWithThemeOverlay(context, attributeSet, i, 0), attributeSet, i);
        Context context2 = getContext();
        // When this flag is false, no line height is applied here or in setTextAppearance.
        if (AttributeResolver.resolveBoolean(context2, 2130969873, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, AppResources.Styleable.TEXT_VIEW_ATTRS, i, 0);
            // Tries attribute index 1 and then index 2; a result of -1 means neither gave a
            // dimension.
            int resolveAttributeIndex = resolveAttributeIndex(context2, obtainStyledAttributes, 1, 2);
            // A recycled TypedArray must not be read again, which is why the attributes are
            // obtained a second time below.
            obtainStyledAttributes.recycle();
            if (resolveAttributeIndex == -1) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attributeSet, AppResources.Styleable.TEXT_VIEW_ATTRS, i, 0);
                // Index 0 holds the text-appearance resource id; -1 means none is set.
                int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                if (resourceId != -1) {
                    applyThemeTextAppearance(theme, resourceId);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        if (AttributeResolver.resolveBoolean(context, 2130969873, true)) {
            applyThemeTextAppearance(context.getTheme(), i);
        }
    }

    private void applyThemeTextAppearance(Resources.Theme theme, int i) {
        TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(i, AppResources.Styleable.TEXT_APPEARANCE_ATTRS);
        int resolveAttributeIndex = resolveAttributeIndex(getContext(), obtainStyledAttributes, 1, 2);
        obtainStyledAttributes.recycle();
        if (resolveAttributeIndex >= 0) {
            // A resolved value of 0 is applied as well, and only negative values are ignored.
            setLineHeight(resolveAttributeIndex);
        }
    }

    /**
     * Returns the first non-negative pixel size read, in the order the indices are given. For
     * example, if index 1 yields -1 and index 2 yields 24, the result is 24. Returns -1 when no
     * index resolves.
     */
    private static int resolveAttributeIndex(Context context, TypedArray typedArray, int... iArr) {
        int i = -1;
        for (int i2 = 0; i2 < iArr.length && i < 0; i2++) {
            i = ResourceUtils.readDimensionPixelSize(context, typedArray, iArr[i2]);
        }
        return i;
    }
}
