/*
 * Base helper view that can push its own visibility and elevation onto the sibling views it
 * references in a ParentLayout. applyAttributes turns XML attributes into two flags, and
 * onAttachedToWindow copies the current state to each referenced child. Later setVisibility or
 * setElevation calls pass through the inherited updateLinkedViews. Subclasses may override
 * measureLayout, which does nothing here.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public abstract class LinkedChildView extends HelperView {
    private boolean syncElevation;
    private boolean syncVisibility;

    public void measureLayout(LayoutWidget widget, int widthSpec, int heightSpec) {
    }

    public LinkedChildView(Context context) {
        super(context);
    }

    public LinkedChildView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LinkedChildView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void applyAttributes(AttributeSet attributeSet) {
        super.applyAttributes(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Res.styleable.LayoutAttrs);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Only the attribute's presence is checked, not its value, so declaring it at all
                // turns syncing on.
                if (index == Res.styleable.LayoutAttrs_applyVisibility) {
                    this.syncVisibility = true;
                } else if (index == Res.styleable.LayoutAttrs_applyElevation) {
                    this.syncElevation = true;
                }
            }
            // Recycling returns the TypedArray to the framework, so it must not be read
            // afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.syncVisibility || this.syncElevation) {
            ViewParent parent = getParent();
            // Ids are looked up in the parent's childrenById map, so nothing happens under any
            // other parent type. Ids without a matching child are skipped.
            if (parent instanceof ParentLayout) {
                ParentLayout parentLayout = (ParentLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.referencedCount; i++) {
                    View view = parentLayout.childrenById.get(this.referencedIds[i]);
                    if (view != null) {
                        if (this.syncVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to each child's existing translationZ rather than
                        // replacing it, and only when positive; for example, a child at 2 with
                        // elevation 4 ends at 6.
                        if (this.syncElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        updateLinkedViews();
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        updateLinkedViews();
    }

    @Override
    protected final void applyToParent(ParentLayout parentLayout) {
        applyLayoutFeatures(parentLayout);
    }
}
