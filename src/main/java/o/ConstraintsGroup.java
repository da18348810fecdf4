/*
 * A ViewGroup that hides itself as GONE in every constructor and never positions children, while
 * still producing layout parameters for them. Its XML factory builds the nested LayoutParams,
 * which extend ConstraintContainer.LayoutParams with transform values (scale, rotation,
 * translation, bias, circle, path rotation) read from the ConstraintsGroup styleable. The default
 * factory builds WRAP_CONTENT params with the same defaults. Params converted from another type
 * become plain ConstraintContainer.LayoutParams without these extra fields.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class ConstraintsGroup extends ViewGroup {
    ConstraintsHelper helper;

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public ConstraintsGroup(Context context) {
        super(context);
        // The group neither draws nor takes space.
        super.setVisibility(View.GONE);
    }

    /**
     * Logs a verbose marker on inflation, then hides the group as the other constructors do.
     */
    public ConstraintsGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Log.v("Constraints", " ################# init");
        super.setVisibility(View.GONE);
    }

    public ConstraintsGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Log.v("Constraints", " ################# init");
        super.setVisibility(View.GONE);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Called for each child inflated from XML, so the child's attributes are parsed by the
        // nested LayoutParams constructor below.
        return new LayoutParams(getContext(), attributeSet);
    }

    @Override
    protected final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Used for children added without params: WRAP_CONTENT in both directions, with identity
        // transform defaults.
        return new LayoutParams();
    }

    @Override
    protected final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Builds the parent ConstraintContainer type, so the transform fields of the nested class
        // are only present when one of the other two factories is used.
        return new ConstraintContainer.LayoutParams(layoutParams);
    }

    /**
     * Transform values for one child; scale, scaleX and verticalAngle default to 1.0 and every
     * other float defaults to 0.0.
     */
    public static final class LayoutParams extends ConstraintContainer.LayoutParams {
        public float circleAngle;
        public float circleRadius;
        public float horizontalBias;
        /**
         * Records whether horizontalBias came from XML, since a default 0.0 cannot be told apart
         * from an explicit 0.0 by value alone.
         */
        public boolean hasBias = false;
        public float pathRotate;
        public float rotation;
        public float rotationX;
        public float rotationY;
        public float scale = 1.0f;
        public float scaleX = 1.0f;
        public float translationX = 0.0f;
        public float translationY = 0.0f;
        public float verticalAngle = 1.0f;

        public LayoutParams() {
            super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.horizontalBias = 0.0f;
            this.circleAngle = 0.0f;
            this.circleRadius = 0.0f;
            this.translationX = 0.0f;
            this.scaleX = 1.0f;
            this.verticalAngle = 1.0f;
            this.translationY = 0.0f;
            this.rotation = 0.0f;
            this.rotationX = 0.0f;
            this.rotationY = 0.0f;
            this.pathRotate = 0.0f;
        }

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // Defaults are set before parsing so each getFloat below falls back to them.
            this.horizontalBias = 0.0f;
            this.circleAngle = 0.0f;
            this.circleRadius = 0.0f;
            this.translationX = 0.0f;
            this.scaleX = 1.0f;
            this.verticalAngle = 1.0f;
            this.translationY = 0.0f;
            this.rotation = 0.0f;
            this.rotationX = 0.0f;
            this.rotationY = 0.0f;
            this.pathRotate = 0.0f;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ConstraintsGroup);
            int indexCount = obtainStyledAttributes.getIndexCount();
            // Only attributes present in the XML are visited; a child with just horizontalBias 0.3
            // gets horizontalBias 0.3 and hasBias true, with the rest at defaults.
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == R.styleable.ConstraintsGroup_scale) {
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                } else if (index == R.styleable.ConstraintsGroup_horizontalBias) {
                    this.horizontalBias = obtainStyledAttributes.getFloat(index, this.horizontalBias);
                    this.hasBias = true;
                } else if (index == R.styleable.ConstraintsGroup_circleRadius) {
                    this.circleRadius = obtainStyledAttributes.getFloat(index, this.circleRadius);
                } else if (index == R.styleable.ConstraintsGroup_translationX) {
                    this.translationX = obtainStyledAttributes.getFloat(index, this.translationX);
                } else if (index == R.styleable.ConstraintsGroup_circleAngle) {
                    this.circleAngle = obtainStyledAttributes.getFloat(index, this.circleAngle);
                } else if (index == R.styleable.ConstraintsGroup_scaleX) {
                    this.scaleX = obtainStyledAttributes.getFloat(index, this.scaleX);
                } else if (index == R.styleable.ConstraintsGroup_verticalAngle) {
                    this.verticalAngle = obtainStyledAttributes.getFloat(index, this.verticalAngle);
                } else if (index == R.styleable.ConstraintsGroup_translationY) {
                    this.translationY = obtainStyledAttributes.getFloat(index, this.translationY);
                } else if (index == R.styleable.ConstraintsGroup_rotation) {
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                } else if (index == R.styleable.ConstraintsGroup_rotationX) {
                    this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
                } else if (index == R.styleable.ConstraintsGroup_rotationY) {
                    this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
                } else if (index == R.styleable.ConstraintsGroup_pathRotate) {
                    this.pathRotate = obtainStyledAttributes.getFloat(index, this.pathRotate);
                }
            }
            // Returns the pooled TypedArray, which must not be read after this call.
            obtainStyledAttributes.recycle();
        }
    }
}
