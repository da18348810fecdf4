/*
 * Lays out an optional icon button and a text label in a row at the start of an InputLayout,
 * configured from styled attributes. The row is shown when the icon is visible, or when the label
 * has text and cancelled is false, and every visibility update calls the owner's
 * refreshStartLayout. The label's padding follows the owner's edit text and is recomputed on
 * measure and whenever the icon is shown or hidden. getContentWidth reports the space the icon and
 * paddings take.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class StartIconLayout extends LinearLayout
{

    boolean cancelled;
    View.OnLongClickListener longClickListener;
    final CheckableIconButton iconView;
    final TextView labelView;
    private int iconSize;
    ColorStateList iconTint;
    PorterDuff.Mode iconTintMode;
    final InputLayout owner;
    ImageView.ScaleType scaleType;
    CharSequence labelText;

    StartIconLayout(InputLayout inputLayout, TintedAttributes attributes)
    {
        super(inputLayout.getContext());
        owner = inputLayout;
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        iconView = (CheckableIconButton)LayoutInflater.from(getContext()).inflate(R.layout.view_start_icon_layout, this, false);
        IconButtonHelper.setupIconButton(iconView);
        labelView = new CompatTextView(getContext());
        // At a font scale of 1.3 or more the icon's end margin is dropped to 0; at 1.15 it is
        // kept.
        if (getContext().getResources().getConfiguration().fontScale >= 1.3F)
        {
            MarginCompat.setMarginEnd((ViewGroup.MarginLayoutParams)iconView.getLayoutParams(), 0);
        }
        // longClickListener is still null here, so this clears the icon's click and long-click
        // handling.
        View.OnLongClickListener listener = longClickListener;
        iconView.setOnClickListener(null);
        IconButtonHelper.applyLongClickListener(iconView, listener);
        longClickListener = null;
        iconView.setOnLongClickListener(null);
        IconButtonHelper.applyLongClickListener(iconView, null);
        // Tint and tint mode are read before setIcon below, which applies them.
        if (attributes.typedArray.hasValue(69))
        {
            iconTint = ResourceHelper.getColorStateList(getContext(), attributes, 69);
        }
        if (attributes.typedArray.hasValue(70))
        {
            iconTintMode = ViewHelper.toPorterDuffMode(attributes.typedArray.getInt(70, -1), null);
        }
        if (attributes.typedArray.hasValue(66))
        {
            setIcon(attributes.getDrawable(66));
            // Content description and checkable are applied only when an icon is given; checkable
            // defaults to true.
            if (attributes.typedArray.hasValue(65))
            {
                CharSequence description = attributes.typedArray.getText(65);
                // Compared by reference, so the description is set only when a different object is
                // given.
                if (iconView.getContentDescription() != description)
                {
                    iconView.setContentDescription(description);
                }
            }
            iconView.setCheckable(attributes.typedArray.getBoolean(64, true));
        }
        // The dimension resource gives the size used when the attribute is absent.
        int i = getResources().getDimensionPixelSize(2131166718);
        setIconSize(attributes.typedArray.getDimensionPixelSize(67, i));
        if (attributes.typedArray.hasValue(68))
        {
            iconView.setScaleType(scaleType = IconButtonHelper.toScaleType(attributes.typedArray.getInt(68, -1)));
        }
        labelView.setVisibility(View.GONE);
        labelView.setId(2131363337);
        labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewSupport.setLiveRegion(labelView, 1);
        TextViewHelper.setTextAppearance(labelView, attributes.typedArray.getResourceId(60, 0));
        if (attributes.typedArray.hasValue(61))
        {
            labelView.setTextColor(attributes.getColorStateList(61));
        }
        CharSequence text = attributes.typedArray.getText(59);
        CharSequence label = text;
        // Empty text is stored as null so updateVisibility treats the label as absent, though the
        // raw text still goes to the view.
        if (TextUtils.isEmpty(text))
        {
            label = null;
        }
        labelText = label;
        labelView.setText(text);
        updateVisibility();
        addView(iconView);
        addView(labelView);
    }

    @Override
    protected final void onMeasure(int i, int j)
    {
        super.onMeasure(i, j);
        // Padding depends on the owner's edit text, so it is refreshed on each measure.
        updateLabelPadding();
    }

    final void setIcon(Drawable drawable)
    {
        iconView.setImageDrawable(drawable);
        // A non-null drawable is tinted, shown and refreshed. Null hides the icon and clears its
        // listeners and content description.
        if (drawable != null)
        {
            IconButtonHelper.applyIconTint(owner, iconView, iconTint, iconTintMode);
            setIconVisible(true);
            IconButtonHelper.refreshIconState(owner, iconView, iconTint);
            return;
        } else
        {
            setIconVisible(false);
            View.OnLongClickListener listener = longClickListener;
            iconView.setOnClickListener(null);
            IconButtonHelper.applyLongClickListener(iconView, listener);
            longClickListener = null;
            iconView.setOnLongClickListener(null);
            IconButtonHelper.applyLongClickListener(iconView, null);
            if (iconView.getContentDescription() != null)
            {
                iconView.setContentDescription(null);
            }
        }
    }

    final void setIconVisible(boolean flag)
    {
        boolean visible = iconView.getVisibility() == View.VISIBLE;
        // Only a real change acts: asking for visible when the icon is already VISIBLE does
        // nothing.
        if (visible != flag)
        {
            iconView.setVisibility(flag ? View.VISIBLE : View.GONE);
            updateLabelPadding();
            updateVisibility();
        }
    }

    final void setIconSize(int i)
    {
        // A negative size throws and an equal size is ignored; a size of 48 sets a 48 by 48
        // minimum.
        if (i < 0)
        {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (i != iconSize)
        {
            iconSize = i;
            CheckableIconButton iconButton = iconView;
            iconButton.setMinimumWidth(i);
            iconButton.setMinimumHeight(i);
        }
    }

    private void updateLabelPadding()
    {
        TextView textview = owner.editText;
        // Nothing is done until the owner has an edit text.
        if (textview == null)
        {
            return;
        }
        int i;
        // Beside a visible icon the label needs no start padding. Otherwise it takes the edit
        // text's start padding so the two line up. Top and bottom match the edit text's compound
        // padding.
        if (iconView.getVisibility() == View.VISIBLE)
        {
            i = 0;
        } else
        {
            i = ViewSupport.getPaddingStart(textview);
        }
        ViewSupport.setPaddingRelative(labelView, i, textview.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(2131166582), textview.getCompoundPaddingBottom());
    }

    final int getContentWidth()
    {
        // Uses measured width, so the result only holds after measure. A row start padding of 8,
        // an icon of 24 with end margin 4, and a label start padding of 0 give 36.
        int i = 0;
        if (iconView.getVisibility() == View.VISIBLE)
        {
            i = iconView.getMeasuredWidth() + MarginCompat.getMarginEnd((ViewGroup.MarginLayoutParams)iconView.getLayoutParams());
        }
        return ViewSupport.getPaddingStart(this) + (i + ViewSupport.getPaddingStart(labelView));
    }

    final void updateVisibility()
    {
        int labelVisibility;
        if (labelText != null && !cancelled)
        {
            labelVisibility = View.VISIBLE;
        } else
        {
            labelVisibility = View.GONE;
        }
        // The row is GONE only when both the icon and the label are hidden.
        setVisibility(iconView.getVisibility() != View.VISIBLE && labelVisibility != View.VISIBLE ? View.GONE : View.VISIBLE);
        labelView.setVisibility(labelVisibility);
        owner.refreshStartLayout();
    }
}
