/*
 * An ImageButton that keeps the last requested visibility in the public userVisibility field.
 * Plain setVisibility calls always update it. setVisibilityInternal changes the view but updates
 * the field only when fromUser is true.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisibilityTrackingImageButton extends ImageButton {

    public int userVisibility;

    public VisibilityTrackingImageButton(Context context) {
        this(context, null);
    }

    public VisibilityTrackingImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VisibilityTrackingImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The field starts from the visibility the view has after construction, including any
        // value set from layout attributes.
        this.userVisibility = getVisibility();
    }

    // Changes visibility, remembering it only when requested by the caller
    public final void setVisibilityInternal(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userVisibility = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Ordinary callers always count as user changes, so the remembered value follows them.
        super.setVisibility(visibility);
        this.userVisibility = visibility;
    }
}
