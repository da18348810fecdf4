/*
 * Holds the fill, text and stroke colours, stroke width, corner shape and insets for an item view.
 * These are read once from a style resource and then applied to TextViews. create reads a
 * TypedArray from the style, builds the shape model and hands everything to the private
 * constructor, which rejects negative insets. applyTo builds a fresh drawable stack on each call:
 * a filled, stroked shape inside a RippleDrawable, wrapped in an InsetDrawable that becomes the
 * view's background.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

final class DayItemStyle {

    private final ColorStateList fillColor;

    private final ColorStateList strokeColor;

    private final int strokeWidth;

    /**
     * Package-visible so other classes here can read the spacing; after construction each side is
     * at least 0.
     */
    final Rect insets;

    private final ColorStateList textColor;

    private final ShapeModel shapeModel;

    private DayItemStyle(
            ColorStateList backgroundColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeModel shapeAppearanceModel,
            Rect insets) {
        // Each side is checked separately; a value such as left = -2 throws
        // IllegalArgumentException before any field is assigned.
        if (insets.left < 0) {
            throw new IllegalArgumentException();
        }
        if (insets.top < 0) {
            throw new IllegalArgumentException();
        }
        if (insets.right < 0) {
            throw new IllegalArgumentException();
        }
        if (insets.bottom < 0) {
            throw new IllegalArgumentException();
        }
        this.insets = insets;
        this.fillColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeModel = shapeAppearanceModel;
    }

    static DayItemStyle create(Context context, int itemStyle) {
        // A style id of 0 is rejected before any attributes are read.
        boolean hasItemStyle = itemStyle != 0;
        if (!hasItemStyle) {
            throw new IllegalArgumentException(
                    "Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray attributes =
                context.obtainStyledAttributes(
                        itemStyle, SessionCommand2.dispatchDisplayHint.OptionalProviderExternalSyntheticLambda2);

        // Indices are positions in the styleable array passed above: index 1 feeds the right inset
        // and index 2 the top, and a missing attribute gives 0 pixels.
        final int insetLeft = attributes.getDimensionPixelOffset(0, 0);
        final int insetTop = attributes.getDimensionPixelOffset(2, 0);
        final int insetRight = attributes.getDimensionPixelOffset(1, 0);
        final int insetBottom = attributes.getDimensionPixelOffset(3, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        ColorStateList backgroundColor =
                ResourceHelper.getColorStateList(context, attributes, 4);
        ColorStateList textColor =
                ResourceHelper.getColorStateList(context, attributes, 9);
        ColorStateList strokeColor =
                ResourceHelper.getColorStateList(context, attributes, 7);
        // getDimensionPixelSize rounds to whole pixels, while the insets above use
        // getDimensionPixelOffset, which truncates.
        int strokeWidth =
                attributes.getDimensionPixelSize(8, 0);
        ShapeModel.Builder shapeAppearanceModelBuilder =
                ShapeModel.builder(
                        context,
                        attributes.getResourceId(5, 0),
                        attributes.getResourceId(6, 0),
                        new FixedCornerSize(0.0F));
        ShapeModel shapeAppearanceModel =
                new ShapeModel(shapeAppearanceModelBuilder, (byte) 0);
        // Recycling must follow the last read because a recycled TypedArray can no longer be used;
        // the builder has already consumed indices 5 and 6.
        attributes.recycle();
        return new DayItemStyle(backgroundColor, textColor, strokeColor, strokeWidth,
                shapeAppearanceModel, insets);
    }

    final void applyTo(final TextView itemView, final ColorStateList rippleColor, final ColorStateList foregroundColor) {
        ShapedDrawable backgroundDrawable = new ShapedDrawable();
        // The second shape serves as the ripple's mask, confining the ripple to the same outline
        // as the background.
        ShapedDrawable rippleDrawable = new ShapedDrawable();
        backgroundDrawable.setShapeAppearanceModel(this.shapeModel);
        rippleDrawable.setShapeAppearanceModel(this.shapeModel);
        ColorStateList fillColor = this.fillColor;
        // The fill is replaced, and the state re-evaluated, only when it differs by reference, so
        // the colour resolves for the drawable's current state.
        if (backgroundDrawable.shapeState.fillColor != fillColor) {
            backgroundDrawable.shapeState.fillColor = fillColor;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }
        backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
        itemView.setTextColor(this.textColor);
        RippleDrawable rippleDrawableFinal =
                new RippleDrawable(this.textColor.withAlpha(30), backgroundDrawable, rippleDrawable);
        // Insetting the whole ripple keeps the visible background and the touch feedback inside
        // the configured margins of the view.
        InsetDrawable inset =
                new InsetDrawable(rippleDrawableFinal, this.insets.left, this.insets.top, this.insets.right,
                        this.insets.bottom);
        ViewHelper.setBackground(itemView, inset);
    }
}
