/*
 * Custom view that reads two boolean flags from XML attributes and forwards a progress value to
 * other views in its parent. Each constructor resets both flags to false and, when an AttributeSet
 * is passed, calls applyAttributes, which lets BaseProgressView read its own attributes first.
 * setProgress stores the value, then either asks the parent, as a SegmentHost, for the referenced
 * segments or walks every sibling that is not a ProgressSegmentView.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class ProgressSegmentView extends BaseProgressView implements ProgressAware {
    private View[] children;
    private float progress;
    boolean primaryEnabled;
    boolean secondaryEnabled;

    public ProgressSegmentView(Context context) {
        super(context);
        primaryEnabled = false;
        secondaryEnabled = false;
    }

    public ProgressSegmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        primaryEnabled = false;
        secondaryEnabled = false;
        applyAttributes(attributeSet);
    }

    @Override
    public final void applyAttributes(AttributeSet attributeSet) {
        super.applyAttributes(attributeSet);
        // A null attribute set leaves both flags as they were.
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ProgressSegmentView);
            int indexCount = typedArray.getIndexCount();
            // Only attributes present in XML are visited, so each flag's current value acts as its
            // default.
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == R.styleable.ProgressSegmentView_primaryEnabled) {
                    primaryEnabled = typedArray.getBoolean(index, primaryEnabled);
                } else if (index == R.styleable.ProgressSegmentView_secondaryEnabled) {
                    secondaryEnabled = typedArray.getBoolean(index, secondaryEnabled);
                }
            }
            // Returns the TypedArray for reuse; it must not be read after this call.
            typedArray.recycle();
        }
    }

    public ProgressSegmentView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        primaryEnabled = false;
        secondaryEnabled = false;
        applyAttributes(attributeSet);
    }

    // Passes the progress to the referenced segments, or to all sibling views when none are referenced.
    public final void setProgress(float value) {
        this.progress = value;
        int count = this.segmentCount;
        if (count > 0) {
            // The parent must be a SegmentHost, or the cast throws; segments are looked up again
            // on every call.
            this.children = getSegments((SegmentHost) getParent());
            // The loop runs segmentCount times, so getSegments must return at least that many
            // views.
            for (int i2 = 0; i2 < this.segmentCount; i2++) {
                setProgress(this.children[i2], value);
            }
            return;
        }
        // The parent must be a ViewGroup; a detached view has no parent and fails here.
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = viewGroup.getChildAt(i3);
            // Other ProgressSegmentView siblings, this one included, are skipped: a parent holding
            // this view and two plain views gets two forwarding calls.
            if (!(childAt instanceof ProgressSegmentView)) {
                setProgress(childAt, value);
            }
        }
    }

    public final void setProgress(View view, float f) {
    }
}
