/*
 * Contract for views that take a tint color list and a Porter-Duff blend mode for their compound
 * drawables.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTintSetter {
    void setSupportCompoundDrawablesTintList(ColorStateList colorStateList);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode);
}
