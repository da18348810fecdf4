/*
 * Drawable constant state that holds tint settings and an optional wrapped state. New drawables
 * are ThemeDrawables built from this state, and the copy constructor lets a state be cloned.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

final class TintConstantState extends Drawable.ConstantState {
    int changingConfigurations;
    PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;
    ColorStateList tintList = null;
    Drawable.ConstantState delegate;

    TintConstantState(TintConstantState state) {
        // A null source keeps the default tint mode and a null tint list.
        if (state != null) {
            this.changingConfigurations = state.changingConfigurations;
            this.delegate = state.delegate;
            this.tintList = state.tintList;
            this.tintMode = state.tintMode;
        }
    }

    @Override
    public final Drawable newDrawable() {
        // Delegates with null resources.
        return newDrawable(null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new ThemeDrawable(this, res);
    }

    @Override
    public final int getChangingConfigurations() {
        // Merges this state's own mask with the delegate's mask: 0x1 combined with a delegate
        // reporting 0x4 gives 0x5.
        return this.changingConfigurations | (this.delegate != null ? this.delegate.getChangingConfigurations() : 0);
    }
}
