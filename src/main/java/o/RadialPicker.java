/*
 * Draws a circular value picker made of a ClockHandView child plus one TextView label per value,
 * kept in labelViews by index. setValues grows, reuses or removes label views to match the given
 * strings, and tells the hand whether a second ring of labels exists. When the hand value changes,
 * the hand rotates or the view is laid out, layoutLabels selects the label nearest the hand and
 * paints the text it overlaps with a radial gradient. The circle radius is set on the first
 * pre-draw pass while the view is shown, and onMeasure forces a square that shrinks on smaller
 * displays.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.Arrays;

class RadialPicker extends BaseRadialView implements ClockHandView.OnValueChangeListener {
    private String[] labels;
    /**
     * Last value reported by the hand; lets onValueChanged ignore changes of 0.001 or less.
     */
    private float currentValue;
    /**
     * Scratch rectangle shared by layoutLabels and the accessibility click handler; it is
     * overwritten on every use.
     */
    final Rect hitRect = new Rect();
    private final RectF tempRect = new RectF();
    private final Rect lineBounds = new Rect();
    /**
     * Keys run from 0 to labels.length - 1 without gaps, because setValues fills and removes
     * entries by index.
     */
    final SparseArray<TextView> labelViews = new SparseArray<>();
    /**
     * Stops for gradientColors: the selected color holds out to 90% of the hand radius, then fades
     * to the default color at the edge.
     */
    private final float[] gradientStops = new float[]{0.0F, 0.9F, 1.0F};
    final int handInset;
    final ClockHandView hand;
    private final int[] gradientColors = new int[3];
    private final ColorStateList textColors;
    /**
     * widthFraction, heightFraction and baseSize are reference sizes in pixels used only by
     * onMeasure.
     */
    private final int widthFraction;
    private final int heightFraction;
    private final int baseSize;
    private final CellAccessibilityDelegate cellDelegate;

    public RadialPicker(final Context context) {
        this(context, (AttributeSet)null);
    }

    public RadialPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969483);
    }

    public RadialPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.RadialPickerAttrs.ATTRS, defStyleAttr, R.style.RadialPicker);
        Resources resources = this.getResources();
        this.textColors = AttrColors.getColorStateList(context, attributes, 1);
        LayoutInflater.from(context).inflate(R.layout.view_radial_picker_2, this, true);
        this.hand = (ClockHandView)this.findViewById(R.id.hand);
        this.handInset = resources.getDimensionPixelSize(R.dimen.hand_inset);
        // Both inner gradient colors use the selected-state color, or the default color when no
        // selected state is defined.
        this.gradientColors[0] = this.gradientColors[1] = this.textColors.getColorForState(new int[]{android.R.attr.state_selected}, this.textColors.getDefaultColor());
        this.gradientColors[2] = this.textColors.getDefaultColor();
        this.hand.listeners.add(this);
        final int defaultBackground = ThemeColors.resolveColorStateList(context, R.color.picker_background).getDefaultColor();
        ColorStateList backgroundColors = AttrColors.getColorStateList(context, attributes, 0);
        int backgroundColor;
        // Attribute index 0 overrides the background; without it, the default picker_background
        // color is used.
        if (backgroundColors != null) {
            backgroundColor = backgroundColors.getDefaultColor();
        } else {
            backgroundColor = defaultBackground;
        }

        this.setBackgroundColor(backgroundColor);
        // Sizes the circle once the view has been laid out and is visible.
        this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                // Returning true without removing the listener lets this frame draw and retries on
                // the next pass, until the view is shown.
                if (!RadialPicker.this.isShown()) {
                    return true;
                } else {
                    RadialPicker.this.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The radius leaves room for the knob and the inset inside half the height.
                    // Example: height 600, knobRadius 24 and inset 10 give 300 - 24 - 10 = 266.
                    int halfHeight = RadialPicker.this.getHeight() / 2;
                    int knobRadius = RadialPicker.this.hand.knobRadius;
                    int inset = RadialPicker.this.handInset;
                    RadialPicker.this.setRadius(halfHeight - knobRadius - inset);
                    return true;
                }
            }
        });
        this.setFocusable(true);
        attributes.recycle();
        this.cellDelegate = new CellAccessibilityDelegate() {
            @Override
            public final void onInitializeNodeInfo(View host, NodeInfoCompat info) {
                super.onInitializeNodeInfo(host, info);
                // Reads the index that setValues stored under the same tag key.
                int index = (Integer)host.getTag(2131362828);
                // Chaining each label after the previous one makes screen readers visit labels in
                // index order.
                if (index > 0) {
                    TextView previous = RadialPicker.this.labelViews.get(index - 1);
                    info.setTraversalAfter(previous);
                }

                // Places the label at its index within the picker's collection and reports whether
                // it is selected.
                info.setCollectionItemInfo(NodeInfoCompat.CollectionItemInfo.obtain(0, 1, index, 1, false, host.isSelected()));
                info.setHeading(true);
                info.setHeading(NodeInfoCompat.ActionInfo.EMPTY);
            }

            @Override
            public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
                // 16 is the platform's click action; any other action gets the default handling.
                if (action == 16) {
                    // A click selects the label by simulating a tap on its center.
                    long now = SystemClock.uptimeMillis();
                    host.getHitRect(RadialPicker.this.hitRect);
                    float x = (float)RadialPicker.this.hitRect.centerX();
                    float y = (float)RadialPicker.this.hitRect.centerY();
                    // Actions 0 and 1 are a down followed by an up at the same point, so the hand
                    // processes a complete tap.
                    RadialPicker.this.hand.onTouchEvent(MotionEvent.obtain(now, now, 0, x, y, 0));
                    RadialPicker.this.hand.onTouchEvent(MotionEvent.obtain(now, now, 1, x, y, 0));
                    return true;
                } else {
                    return super.performAccessibilityAction(host, action, arguments);
                }
            }
        };
        // Starts with twelve empty labels so that the label views exist before real values are
        // set.
        String[] emptyLabels = new String[12];
        Arrays.fill(emptyLabels, "");
        this.setValues(emptyLabels, 0);
        this.widthFraction = resources.getDimensionPixelSize(R.dimen.width_fraction);
        this.heightFraction = resources.getDimensionPixelSize(R.dimen.height_fraction);
        this.baseSize = resources.getDimensionPixelSize(R.dimen.base_size);
    }

    public void setValues(String[] values, int contentDescriptionRes) {
        this.labels = values;
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Captured before the loop so that views beyond the new length are still visited and
        // removed.
        int previousCount = this.labelViews.size();
        boolean hasInnerLevel = false;

        for(int index = 0; index < Math.max(this.labels.length, previousCount); ++index) {
            TextView label = this.labelViews.get(index);
            if (index >= this.labels.length) {
                this.removeView(label);
                this.labelViews.remove(index);
            } else {
                if (label == null) {
                    label = (TextView)inflater.inflate(R.layout.view_radial_picker, this, false);
                    this.labelViews.put(index, label);
                    this.addView(label);
                }

                label.setText(this.labels[index]);
                label.setTag(2131362828, index);
                // Every twelve labels form one level: indices 0 to 11 are level 1 and 12 to 23 are
                // level 2. Any label above level 1 marks an inner ring.
                int level = index / 12 + 1;
                label.setTag(2131362813, level);
                if (level > 1) {
                    hasInnerLevel = true;
                }

                AccessibilityUtils.setAccessibilityDelegate(label, this.cellDelegate);
                label.setTextColor(this.textColors);
                // A resource id of 0 leaves the content description unchanged; otherwise the
                // string resource is formatted with the label text.
                if (contentDescriptionRes != 0) {
                    String description = this.getResources().getString(contentDescriptionRes, this.labels[index]);
                    label.setContentDescription(description);
                }
            }
        }

        ClockHandView handView = this.hand;
        boolean wasInnerRing = handView.innerRing;
        // Leaving a two-ring layout resets the hand's ringMode before innerRing is cleared.
        if (wasInnerRing && !hasInnerLevel) {
            handView.ringMode = 1;
        }

        handView.innerRing = hasInnerLevel;
        handView.invalidate();
    }

    @Override
    protected final void showLabels() {
        super.showLabels();

        for(int index = 0; index < this.labelViews.size(); ++index) {
            TextView label = this.labelViews.get(index);
            label.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        NodeInfoCompat.wrap(info).setCollectionInfo(NodeInfoCompat.CollectionInfo.obtain(1, this.labels.length, false, 1));
    }

    @Override
    public void setRadius(int radius) {
        // Skips the work when the radius is unchanged; otherwise the hand gets the same circle
        // radius, so its reach matches the label ring.
        if (radius != this.getCircleRadius()) {
            super.setRadius(radius);
            this.hand.setCircleRadius(this.getCircleRadius());
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Selection depends on both the label positions and the hand position, so layout and
        // rotation each rerun layoutLabels.
        this.layoutLabels();
    }

    public void setHandRotation(float rotation) {
        this.hand.setHandRotation(rotation);
        this.layoutLabels();
    }

    // Selects the label closest to the hand and shades labels the hand overlaps.
    private void layoutLabels() {
        RectF handBounds = this.hand.bounds;
        float smallestArea = Float.MAX_VALUE;
        TextView closest = null;

        int index;
        TextView label;
        float area;
        // The closest label is the one whose bounding box, joined with the hand bounds, has the
        // smallest area. A label under the hand barely grows the box, while one across the circle
        // stretches it to the full diameter. Because the comparison is strict, the lowest index
        // wins a tie.
        for(index = 0; index < this.labelViews.size(); ++index) {
            label = this.labelViews.get(index);
            if (label != null) {
                label.getHitRect(this.hitRect);
                this.tempRect.set(this.hitRect);
                this.tempRect.union(handBounds);
                area = this.tempRect.width() * this.tempRect.height();
                if (area < smallestArea) {
                    smallestArea = area;
                    closest = label;
                }
            }
        }

        for(index = 0; index < this.labelViews.size(); ++index) {
            label = this.labelViews.get(index);
            if (label != null) {
                boolean selected = label == closest;
                label.setSelected(selected);
                label.getHitRect(this.hitRect);
                this.tempRect.set(this.hitRect);
                // The first text line's left and top offsets shrink the hit rectangle toward the
                // drawn text.
                label.getLineBounds(0, this.lineBounds);
                this.tempRect.inset((float)this.lineBounds.left, (float)this.lineBounds.top);
                RadialGradient gradient;
                if (!RectF.intersects(handBounds, this.tempRect)) {
                    gradient = null;
                } else {
                    // The gradient is centered on the hand, in the label's own coordinates, with a
                    // radius of half the hand width; CLAMP keeps the default color beyond that
                    // radius. Labels the hand does not touch get no shader and draw in their
                    // normal text color.
                    float centerX = handBounds.centerX() - this.tempRect.left;
                    float centerY = handBounds.centerY() - this.tempRect.top;
                    float radius = handBounds.width() * 0.5F;
                    gradient = new RadialGradient(centerX, centerY, radius, this.gradientColors, this.gradientStops, Shader.TileMode.CLAMP);
                }

                label.getPaint().setShader(gradient);
                label.invalidate();
            }
        }

    }

    @Override
    public final void onValueChanged(float value, boolean animating) {
        // The animating flag is unused; only a change above 0.001 triggers relayout.
        if (Math.abs(this.currentValue - value) > 0.001F) {
            this.currentValue = value;
            this.layoutLabels();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        float height = (float)metrics.heightPixels;
        float width = (float)metrics.widthPixels;
        // Shrinks the view on displays smaller than the reference dimensions.
        float scale = Math.max((float)this.widthFraction / height, (float)this.heightFraction / width);
        scale = Math.max(scale, 1.0F);
        // Example: widthFraction 1000 over heightPixels 800 gives 1.25, and heightFraction 500
        // over widthPixels 720 gives about 0.69, so scale is 1.25 and a baseSize of 300 yields
        // 240. The clamp to 1 keeps the side from exceeding baseSize.
        int size = (int)((float)this.baseSize / scale);
        // Children are measured against a fixed square.
        int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        // The parent's measure specs are ignored; both this view and super.onMeasure use the fixed
        // size.
        this.setMeasuredDimension(size, size);
        super.onMeasure(spec, spec);
    }
}
