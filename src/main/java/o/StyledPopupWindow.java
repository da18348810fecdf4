/*
 * PopupWindow that reads its background and overlap-anchor setting from the PopupWindow styleable
 * attributes when it is built, with both constructors sharing one initializer. The overlap setting
 * is either kept locally or handed to PopupWindowHelper. When it is kept locally, the show and
 * update overrides shift the popup up by the anchor's height. With the flag as set here, the
 * helper path is the one taken.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

class StyledPopupWindow extends PopupWindow {
    /**
     * Chooses between tracking overlap in this class and delegating it to PopupWindowHelper; false
     * selects delegation.
     */
    private static final boolean SUPPORTS_OVERLAP_ANCHOR = false;
    private boolean overlapAnchor;

    public StyledPopupWindow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initAttributes(context, attributeSet, i, 0);
    }

    public StyledPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initAttributes(context, attributeSet, i, i2);
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        // The typed array is recycled at the end of this method, after both the overlap value and
        // the background drawable have been read from it.
        StyledAttributes attributes = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, R.styleable.PopupWindow, i, i2));
        int overlapAnchorIndex = R.styleable.PopupWindow_overlapAnchor;
        // An overlap value is applied only when the style defines one, so an unset attribute
        // leaves the window's default behaviour unchanged.
        if (attributes.typedArray.hasValue(2)) {
            int overlapAnchorIndex2 = R.styleable.PopupWindow_overlapAnchor;
            applyOverlapAnchor(attributes.typedArray.getBoolean(2, false));
        }
        setBackgroundDrawable(attributes.getDrawable(R.styleable.PopupWindow_android_popupBackground));
        attributes.typedArray.recycle();
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View view, int i, int i2) {
        if (SUPPORTS_OVERLAP_ANCHOR && this.overlapAnchor) {
            // Subtracting the anchor height lifts the popup from below the anchor to its top; an
            // anchor 48 tall with a y offset of 10 gives -38.
            i2 -= view.getHeight();
        }
        super.showAsDropDown(view, i, i2);
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View view, int i, int i2, int i3) {
        if (SUPPORTS_OVERLAP_ANCHOR && this.overlapAnchor) {
            i2 -= view.getHeight();
        }
        super.showAsDropDown(view, i, i2, i3);
    }

    @Override // android.widget.PopupWindow
    public void update(View view, int i, int i2, int i3, int i4) {
        if (SUPPORTS_OVERLAP_ANCHOR && this.overlapAnchor) {
            i2 -= view.getHeight();
        }
        super.update(view, i, i2, i3, i4);
    }

    private void applyOverlapAnchor(boolean z) {
        if (SUPPORTS_OVERLAP_ANCHOR) {
            this.overlapAnchor = z;
        } else {
            PopupWindowHelper.setOverlapAnchor(this, z);
        }
    }
}
