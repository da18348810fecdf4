package o;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * A drawable rebuilt from a TintConstantState: it wraps a new copy of the state's delegate and
 * applies the state's tint list and tint mode to it.
 */
final class ThemeDrawable extends DrawableWrapper {
    private final TintConstantState state;

    ThemeDrawable(TintConstantState state, Resources res) {
        this(state, newDelegate(state, res));
    }

    private ThemeDrawable(TintConstantState state, Drawable delegate) {
        super(delegate);
        this.state = state;
        if (delegate != null) {
            if (state.tintList != null) {
                setTintList(state.tintList);
            }
            setTintMode(state.tintMode);
        }
    }

    private static Drawable newDelegate(TintConstantState state, Resources res) {
        if (state == null || state.delegate == null) {
            return null;
        }
        return res != null ? state.delegate.newDrawable(res) : state.delegate.newDrawable();
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }
}
